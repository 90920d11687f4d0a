package filter

import app.headerfilter.FilterOption

/** The pull filter row over an event list: its [options] and the one chosen ([selected]; null: none). */
data class FilterUiModel(
    val options: List<FilterOption>,
    val selected: FilterOption?,
)
