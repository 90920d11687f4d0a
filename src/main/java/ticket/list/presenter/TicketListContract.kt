package ticket.list.presenter

import app.headerfilter.FilterOption
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import emptyscreen.EmptyScreenAction

/**
 * What a ticket list's view asks of its presenter: filters, scrolling, opening a ticket and the
 * cashout of a ticket.
 */
interface TicketListContract {
    fun observeTicketData()

    fun observeTickets()

    fun observeData()

    /** Back to the list without a filter. */
    fun reset()

    fun pause()

    fun onFilterSelected(pos: Int, filter: FilterOption)

    fun applyFilter(filter: FilterOption)

    /** The button of the list's empty screen was pressed. */
    fun onEmptyScreenAction(emptyScreenType: EmptyScreenAction)

    fun onListRangeChanged(firstVisible: Int, visibleCount: Int, totalCount: Int, lastVisible: Int)

    fun onCashoutUnavailable(ticketId: String)

    fun openTicketDetails(argsData: TicketDetailsPagerArgData)

    /** The user asked to cash out [ticketId] at [cashoutValue]; the offer holds for [cashoutDelay] ms. */
    fun startCashout(ticketId: String, cashoutValue: Double?, cashoutDelay: Int)

    fun onCashoutConfirmed(ticketId: String)

    fun onCashoutCancelled(ticketId: String)
}
