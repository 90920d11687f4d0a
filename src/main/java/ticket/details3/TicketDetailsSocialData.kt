/*
 * Holds the ticket owner, follow and feed-publication flags, and optional info and owner view
 * models.
 */
package ticket.details3

import ticketinfo.TicketInfoViewModel
import ticketowner.TicketOwnerViewModel

data class TicketDetailsSocialData(
    val ticketOwner: TicketDetailsSocialUser?,
    val isCurrentUserFollowingTicketOwner: Boolean,
    val isTicketPublishedToFeed: Boolean,
    val ticketInfoViewModel: TicketInfoViewModel?,
    val ticketOwnerViewModel: TicketOwnerViewModel?
)
