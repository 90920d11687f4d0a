package com.norrivia.stats.feature.matchdetails.nba.lineups.model

/**
 * What the user chose on the basketball lineups, per table key ("team_1_lineup"...): the all/on-court
 * filter ([filters]), how many rows show, the expanded sections and the selected period.
 */
data class ValreToState(
    val filters: Map<String, ValreToAllOnCourtFilter.Type> = emptyMap(),
    val visibleCounts: Map<String, Int> = emptyMap(),
    val expandedSections: Set<String> = emptySet(),
    val selectedPeriods: Map<String, Int> = emptyMap(),
) {
    /**
     * The state that the lineups presenter starts from: the chosen filters and row counts as
     * (table key, value) pairs and the expanded sections (none of each on a new screen).
     */
    constructor(
        filters: List<Pair<String, ValreToAllOnCourtFilter.Type>>,
        visibleCounts: List<Pair<String, Int>>,
        expandedSections: HashSet<String>,
    ) : this(filters.toMap(), visibleCounts.toMap(), expandedSections)

    /** The all/on-court filter chosen per table key ([filters]). */
    val allOnCourtFilters: Map<String, ValreToAllOnCourtFilter.Type>
        get() = filters
}
