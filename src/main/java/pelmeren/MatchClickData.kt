package pelmeren

/**
 * What a click on a cup match or leg opens: the match, by its stats id.
 */
data class MatchClickData(
    val matchId: String,
)
