/*
 * Fills the shared ticket-list screen with active lotto tickets: the interactor that Koin holds
 * under LOTTO_TICKETS_ACTIVE supplies them, an empty list shows the active-lotto empty label, and
 * a tap opens the lotto ticket details by ticket id.
 */
package lottoactive

import app.error.serial.appKoin
import app.ticket.CachedTicketsInteractor
import org.koin.core.qualifier.named
import tickets.LOTTO_TICKETS_ACTIVE
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import tickets.TicketStatusListFragment

/** The player's active lotto tickets (LOTTO_TICKETS_ACTIVE). */
class LottoActiveTicketsFragment : TicketStatusListFragment() {

    /**
     * Resolved lazily, on first read, so Koin is queried only when the screen needs its tickets.
     */
    override val interactor: CachedTicketsInteractor by lazy { appKoin().get<CachedTicketsInteractor>(named(LOTTO_TICKETS_ACTIVE)) }

    override val emptyText: Int = R.string.label_tickets_lotto_active_empty

    override fun openTicket(navigationProvider: NavigationProvider, ticket: Ticket) {
        navigationProvider.navigate(activity, TicketScreenType.LOTTO_TICKET_DETAILS, TicketDetailsArgsData(ticket.ticketId, TicketDetailsType.DEFAULT), false)
    }
}
