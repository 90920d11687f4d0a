package com.norrivia.stats.feature.matchdetails.nba.lineups.model

/**
 * What the user chose on the basketball lineups, per table key: the all/on-court filter, how many
 * rows show, the expanded sections and the selected period.
 */
data class ValreToState(
    val allOnCourtFilters: Map<String, Any?> = emptyMap(),
    val visibleCounts: Map<String, Int> = emptyMap(),
    val expandedSections: Set<String> = emptySet(),
    val selectedPeriods: Map<String, Int> = emptyMap(),
)
