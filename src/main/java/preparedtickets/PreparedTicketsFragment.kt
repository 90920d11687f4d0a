/*
 * Fills the shared ticket status list with prepared tickets by giving the base fragment three
 * things: the interactor that loads them, the label for an empty list, and how a tapped ticket
 * opens.
 */
package preparedtickets

import app.error.serial.appKoin
import app.ticket.CachedTicketsInteractor
import app.ticket.PreparedTicketsInteractor
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import tickets.TicketStatusListFragment

/** The prepared tickets page of the tickets tab (TICKETS_PREPARED): the player's sport tickets prepared to be paid in a shop. */
class PreparedTicketsFragment : TicketStatusListFragment() {

    /**
     * Koin resolves this on first read rather than at construction, typed as the base class's
     * CachedTicketsInteractor.
     */
    override val interactor: CachedTicketsInteractor by lazy { appKoin().get<PreparedTicketsInteractor>() }

    override val emptyText: Int = R.string.label_tickets_prepared_empty

    override fun openTicket(navigationProvider: NavigationProvider, ticket: Ticket) {
        // Opens the details pager for this ticket's id in the default details type.
        navigationProvider.navigate(activity, TicketScreenType.TICKET_DETAILS, TicketDetailsPagerArgData(ticket.ticketId, TicketDetailsType.DEFAULT), false)
    }
}
