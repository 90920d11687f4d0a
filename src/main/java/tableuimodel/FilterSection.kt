package tableuimodel

import filter.FormFilter

/**
 * The filter row (all, home, away) of one table ([tableId]) of a competition's tables page with its
 * options and the one selected ([formFilter]).
 */
data class FilterSection(
    val tableId: String,
    val formFilter: FormFilter,
) {
    /** The row's options. */
    val items: List<Any>
        get() = formFilter.items
}
