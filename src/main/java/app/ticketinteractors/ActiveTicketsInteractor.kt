package app.ticketinteractors

import app.state.ValueHolder
import io.reactivex.rxjava3.core.Observable
import tickets.TicketsInteractor

/**
 * The player's active tickets as the ticket feed (app.jalvedor.TicketFeedSource) reads them: the
 * cache of the active tickets' interactor ([ticketsInteractor]), each list in a [ValueHolder], and
 * a [refresh] that loads them again from the tickets back end.
 */
class ActiveTicketsInteractor(private val ticketsInteractor: TicketsInteractor) {

    /** The cached active tickets (a list of com.norrivia.ticket.data.model.Ticket), now and on every change. */
    fun observeTickets(): Observable<ValueHolder> = ticketsInteractor.observeTickets().map(::ValueHolder)

    /** Loads the active tickets again in the background. */
    fun refresh() = ticketsInteractor.refresh()
}
