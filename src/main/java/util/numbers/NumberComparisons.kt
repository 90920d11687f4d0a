package util.numbers

/** True when both values are known and equal (a missing or unparsable value is never the same). */
infix fun Float?.sameValue(other: Float?): Boolean = this != null && other != null && this == other
