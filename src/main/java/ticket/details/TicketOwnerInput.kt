/*
 * Pairs a ticket with a nullable owner id; toString prints it under the short name Input.
 */
package ticket.details

import com.norrivia.ticket.data.model.Ticket

data class TicketOwnerInput(
    val ticket: Ticket,
    val ownerId: String?,
) {
    override fun toString(): String = "Input(ticket=$ticket, ownerId=$ownerId)"
}
