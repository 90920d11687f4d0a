package ticketlist

import belritor.FeedItem
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import feedmodel.FriendsData
import feedmodel.TicketAuthor

/**
 * What the social ticket feed shows: its rows ([items]: the tickets, then what the feed adds),
 * the items that are not tickets ([extraItems]) and the player's friends ([friends]).
 */
data class TicketsViewState(
    val items: List<Any>,
    val extraItems: List<Any>?,
    val friends: FriendsData,
)

/** A ticket of the feed by [author], with no reactions or comments counted yet (a freshly published one). */
fun SocialTicketItem(ticket: SocialTicket, author: TicketAuthor?): FeedItem =
    FeedItem(ticket, author, null, null, null)
