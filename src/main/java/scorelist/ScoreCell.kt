package scorelist

/**
 * One score column of an event card: the period [label] ("HT", "S1", null for the full score) and
 * the values of the first ([valueAway]) and second ([valueHome]) competitor, as shown.
 */
data class ScoreCell(
    val label: CharSequence?,
    val valueAway: CharSequence?,
    val valueHome: CharSequence?,
)
