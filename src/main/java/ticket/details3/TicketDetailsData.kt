/*
 * Bundles the current user's id and social profile with a ticket and its optional social details.
 */
package ticket.details3

import com.norrivia.ticket.data.model.Ticket

data class TicketDetailsData(
    val currentUserId: String?,
    val currentUserHasSocial: Boolean,
    val currentUserSocial: TicketDetailsSocialUser?,
    val ticket: Ticket,
    val socialTicketData: TicketDetailsSocialData?
)
