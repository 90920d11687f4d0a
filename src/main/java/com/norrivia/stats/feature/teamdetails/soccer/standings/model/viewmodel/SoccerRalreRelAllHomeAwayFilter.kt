package com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel

/**
 * One filter chip of a team's standings table: which rows it shows (all, home or away matches)
 * and its localized title.
 */
data class SoccerRalreRelAllHomeAwayFilter(
    val type: Type,
    val title: String,
) {
    enum class Type {
        ALL,
        HOME,
        AWAY,
    }
}
