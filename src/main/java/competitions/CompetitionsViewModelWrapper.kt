/*
 * Holds a season filter view model together with an untyped list of tournaments and cups.
 */
package competitions

import filter.PullFilterViewModel as FiltersViewModel

data class CompetitionsViewModelWrapper(
    val seasonFilters: FiltersViewModel,
    val tournamentsAndCups: List<Any>,
)
