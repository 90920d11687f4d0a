package app.ticket.base

import app.ticket.PreparedTicketsInteractor
import app.ticket.ResultedTicketsInteractor
import app.ticket.socket.TicketSocketInteractor
import cashout.CashoutTicketInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import tickets.ScannedTicketsInteractor
import tickets.TicketsInteractor

/**
 * Drives the ticket interactors through the lifecycle of the ticket screens: created on start,
 * loading and listening (socket, cashout refresh) while resumed, quiet while paused, released on
 * stop. Subclasses add their own subscriptions to [disposables], which is cleared on pause.
 */
open class TicketsControllerBase(
    val activeTicketsInteractor: TicketsInteractor,
    val resultedTicketsInteractor: ResultedTicketsInteractor,
    val preparedTicketsInteractor: PreparedTicketsInteractor,
    val scannedTicketsInteractor: ScannedTicketsInteractor,
    val ticketSocketInteractor: TicketSocketInteractor,
    val cashoutTicketInteractor: CashoutTicketInteractor,
) {

    val disposables = CompositeDisposable()

    private val interactors
        get() = listOf(activeTicketsInteractor, resultedTicketsInteractor, preparedTicketsInteractor, ticketSocketInteractor)

    open fun onStart() {
        interactors.forEach { it.onCreate() }
    }

    open fun onResume() {
        interactors.forEach { it.onResume() }
        scannedTicketsInteractor.loadScannedTickets()
        cashoutTicketInteractor.cashoutRefresher.start()
    }

    open fun onPause() {
        disposables.clear()
        cashoutTicketInteractor.cashoutRefresher.stop()
        cashoutTicketInteractor.onPause()
        interactors.forEach { it.onPause() }
    }

    open fun onStop() {
        interactors.forEach { it.onDestroy() }
    }
}
