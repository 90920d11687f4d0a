package com.norrivia.stats.feature.matchdetails.nba.lineups.model

/**
 * One option of a basketball lineup's filter (≈ValreTo): all players or only those on court, with
 * its label and the match and team it filters.
 */
data class ValreToAllOnCourtFilter(
    val type: Type,
    val label: String,
    val sportId: Int,
    val matchId: Long,
    val teamName: String,
) {
    enum class Type {
        ALL,
        ON_COURT,
    }
}
