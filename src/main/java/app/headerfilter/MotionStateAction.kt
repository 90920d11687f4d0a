package app.headerfilter

/**
 * Hears the pull filter of a list: the filter picked in its header row, with the position of the
 * row that shows it.
 */
interface MotionStateAction {
    fun onFilterSelected(position: Int, filter: FilterOption)
}
