package com.norrivia.stats.feature.dravania.soccer.table.model

/** How a team's rank moved in a live soccer standings table: up, down or not at all. */
enum class SoccerDravaNiaTableRankChange {
    UP,
    DOWN,
    NONE,
}
