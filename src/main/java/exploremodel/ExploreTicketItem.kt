package exploremodel

import ticketmodel.UserTicket

/** A ticket of the explore feed: the ticket with its author, and its comment and copy counts. */
data class ExploreTicketItem(
    val userTicket: UserTicket<*>,
    val commentsCount: Int,
    val copiesCount: Int,
)
