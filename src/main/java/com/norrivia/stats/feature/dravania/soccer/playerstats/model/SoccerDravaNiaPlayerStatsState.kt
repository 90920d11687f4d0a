package com.norrivia.stats.feature.dravania.soccer.playerstats.model

/** What the user chose on a competition's player stats: the selected stat type ([selectedType], null for the first) and the expanded rankings. */
data class SoccerDravaNiaPlayerStatsState(
    val selectedType: Int? = null,
    val expandedRankings: Set<Int> = emptySet(),
)
