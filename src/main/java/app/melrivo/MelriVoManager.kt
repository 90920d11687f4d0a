package app.melrivo

import io.reactivex.rxjava3.core.Observable
import social.tickets.TicketsPublishManager

/**
 * The player's ticket sharing as the ticket feed (app.jalvedor.TicketFeedSource) reads it: the ids
 * of the tickets that he shared to the social feeds since the app started ([publishManager]'s
 * published tickets), in the order shared.
 */
class MelriVoManager(private val publishManager: TicketsPublishManager) {

    /** The ids of the shared tickets: none first, then the whole list again after each share. */
    fun observeSharedIds(): Observable<List<String>> =
        publishManager.publishedTickets
            .scan(emptyList<String>()) { ids, ticket -> if (ticket.ticketId in ids) ids else ids + ticket.ticketId }
}
