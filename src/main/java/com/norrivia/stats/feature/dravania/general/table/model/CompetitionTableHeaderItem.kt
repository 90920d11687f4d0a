package com.norrivia.stats.feature.dravania.general.table.model

/**
 * One column header of a competition table page: the page it belongs to, the index of its column
 * in the competitors' data, its label, its kind and its measured width in pixels.
 */
data class CompetitionTableHeaderItem(
    val pageIndex: Int,
    val columnIndex: Int,
    val label: CharSequence,
    val type: Type,
    val width: Int,
) {
    /**
     * PLAIN columns hold stat values; the FORM column holds the recent match outcomes.
     */
    enum class Type {
        PLAIN,
        FORM,
    }
}
