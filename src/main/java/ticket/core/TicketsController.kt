/*
 * Holds the ticket REST managers and providers and ties their work to the lifecycle callbacks of
 * the base controller. On start it cancels the analytics job. On resume it subscribes to the
 * config and user streams on the IO scheduler, pushing each config into the create REST manager
 * and each user into the cookie interceptor, then starts analytics. Both subscriptions are added
 * to the disposables inherited from the base class.
 */
package ticket.core

import cashout.CashoutRestManager
import beltatix.api.RestConfigRequest
import app.ticket.PreparedTicketsInteractor
import app.ticket.ResultedTicketsInteractor
import tickets.ScannedTicketsInteractor
import tickets.TicketsInteractor
import app.ticket.analytics.TicketCreateAnalyticManager
import app.ticket.base.TicketsControllerBase
import cashout.CashoutTicketInteractor
import app.ticket.config.TicketApiConfigProvider
import app.ticket.cookie.TicketsCookieInterceptor
import app.ticket.create.TicketCreateRestManager
import app.ticket.rest.TicketRestManager
import app.ticket.socket.TicketSocketInteractor
import user.TicketUserProvider
import app.util.TicketUtils
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxCompletable
import timber.log.Timber

class TicketsController(
    val ticketRestManager: TicketRestManager,
    val ticketCreateRestManager: TicketCreateRestManager,
    val cashoutRestManager: CashoutRestManager,
    val beltaTixRestManager: RestConfigRequest,
    val configProvider: TicketApiConfigProvider,
    val userProvider: TicketUserProvider,
    val ticketsCookieInterceptor: TicketsCookieInterceptor,
    val ticketCreateAnalyticManager: TicketCreateAnalyticManager,
    activeTicketsInteractor: TicketsInteractor,
    resultedTicketsInteractor: ResultedTicketsInteractor,
    preparedTicketsInteractor: PreparedTicketsInteractor,
    scannedTicketsInteractor: ScannedTicketsInteractor,
    ticketSocketInteractor: TicketSocketInteractor,
    cashoutTicketInteractor: CashoutTicketInteractor,
) : TicketsControllerBase(
    activeTicketsInteractor,
    resultedTicketsInteractor,
    preparedTicketsInteractor,
    scannedTicketsInteractor,
    ticketSocketInteractor,
    cashoutTicketInteractor,
) {

    /**
     * Cancels the analytics manager's job after the base start logic has run; onResume later calls
     * start on the same manager.
     */
    override fun onStart() {
        super.onStart()
        TicketUtils.cancel(ticketCreateAnalyticManager.job)
    }

    override fun onResume() {
        // Base resume runs first. concatMapCompletable runs one config update at a time, so a
        // later config cannot overtake an earlier one. An error in either stream is only logged
        // with Timber.
        super.onResume()
        /** hands every ticket config to the ticket create rest manager */
        disposables += configProvider.observeTickets()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .concatMapCompletable { config -> rxCompletable { updateTicketCreateConfig(config) } }
            .subscribe({}, Timber.Forest::e)

        /** reacts to user changes */
        disposables += userProvider.userChanges
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { user -> ticketsCookieInterceptor.updateUser(user) },
                Timber.Forest::e
            )

        // Analytics starts only after both subscriptions are registered, matching the job
        // cancelled in onStart.
        ticketCreateAnalyticManager.start()
    }
}
