package com.norrivia.stats.feature.dravania.general.table.adapter

/**
 * What a competition's table page does on its rows' actions (app.competition.table.CompetitionTablePresenterImpl):
 * the left and right arrows of a table's headers move its columns to the previous or next page of
 * columns, wrapping around at both ends.
 */
interface CompetitionTableActionListener {

    /** Moves the columns of the table [headersKey] one page in [direction]; [headers] are its headers now. */
    fun switchHeader(headersKey: String, direction: HeaderSwitchDirection, headers: Any)

    /** The direction of a header switch. */
    enum class HeaderSwitchDirection {
        LEFT,
        RIGHT,
    }
}
