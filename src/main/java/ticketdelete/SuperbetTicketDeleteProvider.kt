package ticketdelete

import io.reactivex.rxjava3.core.Single

/** Deletes the player's social tickets (the social feed's delete action). */
interface SuperbetTicketDeleteProvider {

    /** Deletes the ticket [ticketId]; emits its id once it is deleted. */
    fun deleteTicket(ticketId: String): Single<String>
}
