/*
 * Bundles a pull-filter view model with the list of team stats tournaments.
 */
package app.teamstats

import filter.PullFilterViewModel as FiltersViewModel

data class TeamStatsViewModelWrapper(
    val filtersViewModel: FiltersViewModel,
    val tournaments: List<TeamStatsTournament>
)
