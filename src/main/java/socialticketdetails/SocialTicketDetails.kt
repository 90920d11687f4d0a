package socialticketdetails

import com.norrivia.social.data.Ticket
import com.norrivia.social.data.TicketMetrics
import com.norrivia.social.data.User
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import socialuser.UserWithState

/**
 * A social ticket with what its details screen shows: the [ticket], its owner with the signed-in
 * user's relation to them ([ownerState]), the back end's current copy of the ticket
 * ([remoteTicket], null until loaded), its [metrics] and the owner's profile ([owner]).
 */
data class SocialTicketDetails(
    val ticket: SocialTicket,
    val ownerState: UserWithState?,
    val remoteTicket: Ticket?,
    val metrics: TicketMetrics?,
    val owner: User?,
) {
    val ticketId: String
        get() = ticket.ticketId
}
