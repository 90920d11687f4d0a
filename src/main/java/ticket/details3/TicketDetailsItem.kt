package ticket.details3

import com.norrivia.ticket.data.model.Ticket

/** A ticket loaded for its details screen ([TicketDetailsInteractor]): the ticket and whose it is. */
data class TicketDetailsItem(
    val details: Details,
    val owner: Owner,
) {
    /** The ticket itself. */
    data class Details(val ticket: Ticket) {
        fun ticketId(): String = ticket.ticketId
    }

    /** Whose ticket it is: the user who shared it, or null for the signed-in user's own ticket. */
    data class Owner(val user: User?)

    /** A user, by id. */
    data class User(val id: String)
}
