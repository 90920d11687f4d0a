package tennismodel

/**
 * The colours of a set score cell: its [backgroundColor] and [textColor], the highlight of the
 * first or second player's side (null: none), and whether the match [isFinished] (or not started).
 */
data class ScoreStyle(
    val backgroundColor: Int,
    val textColor: Int,
    val team1HighlightColor: Int?,
    val team2HighlightColor: Int?,
    val isFinished: Boolean,
)
