package courtfilter

import filter.FilterOptions

/**
 * The all/home/away filter row of the table [id] (a soccer team's standings): its chips ([filters]) and
 * whether the row shows ([isVisible]).
 */
data class AllOnCourtFilterState(
    val id: String,
    val filters: FilterOptions<*>,
    val isVisible: Boolean,
)
