/*
 * Fills the shared ticket-list screen with prepared lotto tickets: the interactor that Koin holds
 * under LOTTO_TICKETS_PREPARED supplies them, none shows the prepared-lotto empty label, and a tap
 * opens the lotto ticket details for that ticket id.
 */
package lottoprepared

import app.error.serial.appKoin
import app.ticket.CachedTicketsInteractor
import org.koin.core.qualifier.named
import tickets.LOTTO_TICKETS_PREPARED
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import tickets.TicketStatusListFragment

/** The player's prepared lotto tickets (LOTTO_TICKETS_PREPARED). */
class LottoPreparedTicketsFragment : TicketStatusListFragment() {

    override val interactor: CachedTicketsInteractor by lazy { appKoin().get<CachedTicketsInteractor>(named(LOTTO_TICKETS_PREPARED)) }

    override val emptyText: Int = R.string.label_tickets_lotto_prepared_empty

    override fun openTicket(navigationProvider: NavigationProvider, ticket: Ticket) {
        // Same details screen and default type as the other lotto lists; only the ticket source
        // and the empty text differ.
        navigationProvider.navigate(activity, TicketScreenType.LOTTO_TICKET_DETAILS, TicketDetailsArgsData(ticket.ticketId, TicketDetailsType.DEFAULT), false)
    }
}
