package filter

/**
 * The pull-down filter row of a list: the filter values in display order (season names, for
 * one) and the selected value, null when none is selected.
 */
data class PullFilterViewModel(
    val items: List<String>,
    val selectedItem: String?,
) {

    /** The filter values, as the list mappers read them: fewer than two offer no choice. */
    val filters: List<String>
        get() = items
}
