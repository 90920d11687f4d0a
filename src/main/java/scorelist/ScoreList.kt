package scorelist

/** The score columns of an event card, left to right. */
data class ScoreList(
    val cells: List<ScoreCell>,
)
