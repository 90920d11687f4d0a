package scoreui

/**
 * One score column as the score mappers build it: the period's title ([titleText], null for the
 * full score) and the first ([scoreTextLeft]) and second ([scoreTextRight]) competitor's score,
 * styled (bold for the side ahead).
 */
data class ScoreCell(
    val titleText: CharSequence?,
    val scoreTextLeft: CharSequence,
    val scoreTextRight: CharSequence,
)
