package app.headerfilter

/**
 * Data class: equality covers both the filter list and the selected filter.
 */
data class HeaderFilterViewModel(val filters: List<FilterOption>, val selectedFilter: FilterOption)
