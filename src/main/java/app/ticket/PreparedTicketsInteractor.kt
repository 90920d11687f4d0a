package app.ticket

import com.norrivia.ticket.data.model.Ticket

/**
 * The user's prepared tickets (betslips saved to be paid in a shop): loaded from the tickets back
 * end by [getPreparedTickets] on every [refresh] and cached here.
 */
abstract class PreparedTicketsInteractor : CachedTicketsInteractor() {

    /** Loads the prepared tickets from the back end; blocking, so callers run it off the main thread. */
    abstract fun getPreparedTickets(): List<Ticket>

    override fun load(): List<Ticket> = getPreparedTickets()
}
