package socialticket

/** A shared ticket as a feed item names it: the id of the ticket whose details are to load. */
data class SocialTicketReference(val ticketId: String)
