package lineupmodel

/**
 * What decides the no-lineup notice: whether the lineups are confirmed, and whether the home or
 * the away side has no lineup yet.
 */
data class NoLineupInput(
    val isLineupConfirmed: Boolean,
    val hasHomeNoLineup: Boolean,
    val hasAwayNoLineup: Boolean,
)
