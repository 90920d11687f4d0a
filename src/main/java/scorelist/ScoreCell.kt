package scorelist

/**
 * One score column of an event card: the period [label] ("HT", "S1", null for the full score) and
 * the values of the first ([valueAway]) and second ([valueHome]) competitor, as shown.
 */
data class ScoreCell(
    val label: CharSequence?,
    val valueAway: CharSequence?,
    val valueHome: CharSequence?,
) {
    companion object {
        /** A score cell named [name] with the first ([team1Score]) and second ([team2Score]) competitor's values. */
        operator fun invoke(name: CharSequence?, team1Score: CharSequence?, team2Score: CharSequence?): ScoreCell =
            ScoreCell(label = name, valueAway = team1Score, valueHome = team2Score)
    }
}
