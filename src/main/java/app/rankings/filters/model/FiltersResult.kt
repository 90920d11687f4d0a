package app.rankings.filters.model

import filters.dropdown.DropdownFilterItem

/** The rankings' three dropdown filters (competition, season, stat); a filter that is not offered is null. */
data class FiltersResult(
    val competitionFilter: DropdownFilterItem?,
    val seasonFilter: DropdownFilterItem?,
    val statFilter: DropdownFilterItem?,
) {
    /** The offered filters, in their order. */
    val filters: List<DropdownFilterItem>
        get() = listOfNotNull(competitionFilter, seasonFilter, statFilter)
}
