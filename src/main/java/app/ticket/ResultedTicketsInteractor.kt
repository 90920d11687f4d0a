package app.ticket

import com.norrivia.ticket.data.model.Ticket

/**
 * The user's resulted (settled) tickets: loaded from the tickets back end by [getResultedTickets]
 * on every [refresh] and cached here, so the lists and the social feed observe the cache.
 */
abstract class ResultedTicketsInteractor : CachedTicketsInteractor() {

    /** Loads the resulted tickets from the back end; blocking, so callers run it off the main thread. */
    abstract fun getResultedTickets(): List<Ticket>

    override fun load(): List<Ticket> = getResultedTickets()
}
