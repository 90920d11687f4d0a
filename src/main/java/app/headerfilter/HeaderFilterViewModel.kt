package app.headerfilter

/**
 * Data class: equality covers both the filter list and the selected filter.
 */
data class HeaderFilterViewModel(val filters: List<FilterOption>, val selectedFilter: FilterOption) {

    /**
     * The filter row of [items] whose option with the tag [selectedTag] (FilterOption.getTag) is
     * selected; with no such option the first one is. [tag] names the row itself.
     */
    constructor(tag: String, selectedTag: String, items: List<FilterOption>) :
        this(items, items.firstOrNull { it.getTag() == selectedTag } ?: items.first()) {
        this.tag = tag
    }

    /** The name of the filter row, when it was built with one; not part of equality. */
    var tag: String? = null
        private set
}
