package com.ixvavan

/**
 * A competition's details as the stats back end gives them: the competition, its category (sport
 * and country), the ids its tournaments have at the other providers and its [seasons]. An empty
 * instance stands for details not loaded yet.
 */
data class DravaNia(
    val competition: Competition? = null,
    val category: Category? = null,
    val tournamentsMappings: List<TournamentProvideridsMapping> = emptyList(),
    val seasons: List<Season> = emptyList(),
) {
    /** [tournamentsMappings], under the name that the competition header's mapper reads. */
    val tournamentMappings: List<TournamentProvideridsMapping>
        get() = tournamentsMappings
}
