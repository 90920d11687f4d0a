package app.ticketinteractors

import app.state.ValueHolder
import io.reactivex.rxjava3.core.Observable

/**
 * The player's resulted tickets as the ticket feed (app.jalvedor.TicketFeedSource) reads them: the
 * cache of the resulted tickets' interactor ([ticketsInteractor]), each list in a [ValueHolder], and
 * a [refresh] that loads them again from the tickets back end.
 */
class ResultedTicketsInteractor(private val ticketsInteractor: app.ticket.ResultedTicketsInteractor) {

    /** The cached resulted tickets (a list of com.norrivia.ticket.data.model.Ticket), now and on every change. */
    fun observeTickets(): Observable<ValueHolder> = ticketsInteractor.observeTickets().map(::ValueHolder)

    /** Loads the resulted tickets again in the background. */
    fun refresh() = ticketsInteractor.refresh()
}
