package h2h

/**
 * A score of a head-to-head match ([H2hMatchViewModel.scores]): each player's points ([topPoints] the home one's),
 * which player took it ([top], [bottom]; neither for a tie). The row of the sets won is [visible] in the match's final
 * score column with its [colors]; the other rows (each set's games) stand in the match's score section.
 */
data class ScoreRowViewModel(
    val topPoints: String?,
    val bottomPoints: String?,
    val top: Boolean,
    val bottom: Boolean,
    val visible: Boolean,
    val colors: ScoreColors?,
)

/** The colours of a final score: each player's text and his score's background (null: none). */
data class ScoreColors(
    val topTextColor: Int,
    val topBackgroundColor: Int?,
    val bottomTextColor: Int,
    val bottomBackgroundColor: Int?,
)
