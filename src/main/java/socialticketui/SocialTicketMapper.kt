package socialticketui

import com.norrivia.social.data.Ticket
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import socialticketdetails.SocialTicketDetails

/** Builds a social ticket's details from the ticket and the back end's copy of it. */
class SocialTicketMapper {

    /** The details of [ticket] with the back end's [remote] copy. */
    fun map(ticket: SocialTicket, remote: Ticket): SocialTicketDetails =
        SocialTicketDetails(ticket, null, remote, null, null)

    /** The details of [ticket] as the list had it, when the back end's copy could not be loaded. */
    fun fallback(ticket: SocialTicket): SocialTicketDetails =
        SocialTicketDetails(ticket, null, null, null, null)
}
