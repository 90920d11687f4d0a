package util.numbers

/**
 * True when both values are known and this one is the greater (a missing or unparsable value
 * never wins): EventMapper asks it whether a competitor's score beats the other's, so a draw
 * gives false on both sides.
 */
infix fun Float?.sameValue(other: Float?): Boolean = this != null && other != null && this > other
