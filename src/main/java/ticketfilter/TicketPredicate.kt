package ticketfilter

import belritor.FeedItem
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket

/**
 * A test of a feed item against [ticket], chosen by [kind]. Kind 1: the item is the same ticket
 * (same ticket id), e.g. to take a republished ticket's older copy out of a list.
 */
class TicketPredicate(
    val kind: Int,
    val ticket: SocialTicket,
) : (FeedItem) -> Boolean {

    override fun invoke(item: FeedItem): Boolean = when (kind) {
        1 -> item.ticket.ticketId == ticket.ticketId
        else -> throw IllegalArgumentException("TicketPredicate has no kind $kind")
    }
}
