package listener

import seasonfilter.SeasonFilterListener

/**
 * What the rows of a stats list report to their screen: a cup card's clicks
 * (ui.actions.ActionListener), a season picked in the list's season filter, and the other rows'
 * actions ([onAction]: the action's kind, as the rows' click listeners number it, and its data).
 */
interface ActionListener : ui.actions.ActionListener, SeasonFilterListener {

    fun onAction(action: Int, data: Any?)

    /** A cup header's "see the cup tree" button was clicked: reported as [CUP_HEADER] with the header. */
    fun onCupHeaderItemAction(viewModel: app.cup.CupHeaderViewModel) {
        onAction(CUP_HEADER, viewModel)
    }

    /** A head-to-head match row was clicked: reported as [H2H_MATCH] with the row's match. */
    fun onH2hMatchClick(viewModel: h2h.H2hMatchViewModel) {
        onAction(H2H_MATCH, viewModel)
    }

    companion object {
        /** A table's section tab (all, home, away) was picked: the data is an app.tableui.TablePeriodSelection. */
        const val TABLE_PERIOD = 21

        /** A table's page of stat columns was turned: the data is an app.tableui.TablePageSelection. */
        const val TABLE_PAGE = 22

        /** A cup header's cup tree button was clicked: the data is its app.cup.CupHeaderViewModel. */
        const val CUP_HEADER = 23

        /** A head-to-head match row was clicked: the data is its h2h.H2hMatchViewModel. */
        const val H2H_MATCH = 24
    }
}
