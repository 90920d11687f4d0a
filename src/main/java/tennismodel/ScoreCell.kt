package tennismodel

/**
 * One set of a tennis match row: both players' games, which player won the set, whether it is the
 * set being played, the id of the team that leads it ([teamId]) and its colours ([style], null for
 * the plain look).
 */
data class ScoreCell(
    val firstPlayerScore: String,
    val secondPlayerScore: String,
    val isFirstPlayerSetWinner: Boolean,
    val isSecondPlayerSetWinner: Boolean,
    val isCurrentSet: Boolean,
    val teamId: Int?,
    val style: ScoreStyle?,
)
