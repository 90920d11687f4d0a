package tickets

import com.norrivia.social.data.TicketCounters
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.TicketsCounters
import com.norrivia.social.data.UserTicketReactions
import com.norrivia.social.data.UserTicketsReactions

/** A page of tickets with each ticket's counters and the current user's reactions, by ticket id. */
data class TicketsPage(
    val tickets: Tickets,
    val counters: Map<String, TicketCounters>,
    val reactions: Map<String, UserTicketReactions>,
)

/** Joins a page of tickets with the counters and reactions asked for that page. */
open class TicketsCombiner {
    open fun combine(tickets: Tickets, counters: TicketsCounters, reactions: UserTicketsReactions): TicketsPage =
        TicketsPage(
            tickets,
            counters.tickets.associateBy { it.ticketId },
            reactions.userReactions.associateBy { it.ticketId },
        )
}
