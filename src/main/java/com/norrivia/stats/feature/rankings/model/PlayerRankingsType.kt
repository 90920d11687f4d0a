package com.norrivia.stats.feature.rankings.model

/**
 * Where a player rankings screen was opened from, which sets its scope: a competition's rankings,
 * a team's players, or a player's own rankings.
 */
enum class PlayerRankingsType {
    COMPETITION,
    TEAM,
    PLAYER,
}
