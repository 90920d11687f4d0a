package com.norrivia.stats.feature.playerdetails.soccer.stats.model.state

/** A soccer player's stats list: which tables are expanded, by table id. */
data class SoccerPlayerDetailsStatsListState(val expandedTables: Map<String, Boolean> = emptyMap())
