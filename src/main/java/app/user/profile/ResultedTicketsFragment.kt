/*
 * Fills the shared ticket status list with the resulted tickets' data source, the text shown when
 * there are none, and the tap action that opens a ticket's details.
 */
package app.user.profile

import app.error.serial.appKoin
import app.ticket.CachedTicketsInteractor
import app.ticket.ResultedTicketsInteractor
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import tickets.TicketStatusListFragment

/** The finished (resulted) tickets page of the tickets tab (TICKETS_RESULTED): the player's settled sport tickets. */
class ResultedTicketsFragment : TicketStatusListFragment() {

    /**
     * Resolved from Koin only on first access, so building the fragment does not touch the
     * dependency graph.
     */
    override val interactor: CachedTicketsInteractor by lazy { appKoin().get<ResultedTicketsInteractor>() }

    override val emptyText: Int = R.string.label_tickets_resulted_empty

    override fun openTicket(navigationProvider: NavigationProvider, ticket: Ticket) {
        // Only the ticket's id is passed on, with the default details type; the details screen
        // works from that id.
        navigationProvider.navigate(activity, TicketScreenType.TICKET_DETAILS, TicketDetailsPagerArgData(ticket.ticketId, TicketDetailsType.DEFAULT), false)
    }
}
