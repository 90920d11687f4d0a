package com.norrivia.stats.feature.matchdetails.common.headtohead

/**
 * What the user chose in the head-to-head standings section: the home/away table filter and the
 * index of the table shown when the competition has several. It starts on ALL and the first table.
 */
data class HeadToHeadTournamentState(
    val filter: HeadToHeadHeaderFilter.Type = HeadToHeadHeaderFilter.Type.ALL,
    val selectedIndex: Int = 0,
) {
    /** The selected table filter, as the section mappers read it. */
    val filterType: HeadToHeadHeaderFilter.Type get() = filter

    /** The selected table filter, as the tournament section reads it. */
    val type: HeadToHeadHeaderFilter.Type get() = filter

    /** The selected table filter, as the head-to-head table mapper reads it. */
    val selectedTableFilter: HeadToHeadHeaderFilter.Type get() = filter

    /** The table's shown group of columns: the [selectedIndex]. */
    val tableStyle: Int get() = selectedIndex

    /** The table's shown group of columns, as the soccer standings section reads it. */
    val dataLimit: Int get() = selectedIndex
}
