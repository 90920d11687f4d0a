package model

/**
 * What the lineups page is drawn from: the match's lineups and squads, the expansion of its four
 * tables, the static images' base URL, the problems reported on the match (by type) and whether
 * reporting a problem is enabled.
 */
data class LineupsRequest(
    val lineupsState: MatchLineupsState,
    val tableStates: LineupsTableStates,
    val imageUrl: String,
    val reportProblemStatuses: Map<*, *>,
    val isReportProblemEnabled: Boolean,
)
