package valreto

import app.headerfilter.FilterOption

/**
 * The filter must be an ValreToAllOnCourtFilter, or AllOnCourtFilterUpdate fails its cast.
 */
internal data class AllOnCourtFilterClick(
    val tableId: String,
    val selectedFilter: FilterOption,
) : ChatFragment()
