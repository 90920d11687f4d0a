/*
 * Keeps the latest cashout value for each ticket and publishes the whole map through a
 * BehaviorSubject. subscribeToTickets starts a polling request every five seconds for each ticket
 * id. Each result goes to CashoutUpdateConsumer, which stores it and re-emits the map. onPause
 * subscribes to user and service-status changes, so that a logout or an offline service disposes
 * every poll. The consumer reads and writes cashoutsByTicketId, subscriptionsByTicketId and
 * pendingTicketIds directly.
 */
package cashout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle
import app.jalvedor.UserSessionProvider
import app.matchdetails.tv.ReportErrorAction
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import core.mvp.BasePresenter
import disposables.addDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import kotlinx.coroutines.rx3.asObservable
import mappers.SwitchMapper
import cashoutstatus.GetCashoutServiceStatusUseCase
import user.TicketUserProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class CashoutTicketsManager (
    val restManager: CashoutRestManager,
    private val userProvider: TicketUserProvider,
    private val getCashoutServiceStatusUseCase: GetCashoutServiceStatusUseCase,
) : BasePresenter() {

    /**
     * Every emission carries this same map instance rather than a copy.
     */
    val cashoutsByTicketId = hashMapOf<String, CashoutResponseData>()
    /**
     * Holds one poll disposable per ticket id; an id missing here is not being polled.
     */
    private val subscriptionsByTicketId = hashMapOf<String, Disposable>()
    /**
     * Holds ids whose cashout became available; subscribeToTickets skips them, so their polls are
     * not restarted.
     */
    val pendingTicketIds = mutableListOf<String>()

    init {
        // Seeding with the empty map gives new subscribers a value at once.
        subject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(cashoutsByTicketId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ticket polls are held in subscriptionsByTicketId rather than compositeDisposable, so
        // they are disposed here separately.
        unsubscribeAll()
    }

    override fun onPause() {
        // Only changes in logged-out state pass the filter, so a name change while still logged in
        // is dropped.
        addDisposable(
            compositeDisposable,
            ObservableDistinctUntilChanged(
                (userProvider as UserSessionProvider).userNameChanges,
                Functions.identity(),
                ValueEqualityPredicate.USER_EQUALS_PREDICATE
            )
                .subscribe(
                    CashoutUpdateConsumer(this, CashoutUpdateConsumer.CHECK_USER_DETAILS),
                    ReportErrorAction(uU.c_2.a, 10),
                    Functions.EMPTY_ACTION
                )
        )

        // Repeated equal status values are dropped; an emitted false stops all ticket polling.
        addDisposable(
            compositeDisposable,
            ObservableDistinctUntilChanged(
                getCashoutServiceStatusUseCase.serviceStatusRepository
                    .observeServiceStatus("online.sport.cashout", true, FeatureFlagProductKey.SERVICES_STATUS)
                    .asObservable(EmptyCoroutineContext),
                Functions.identity(),
                ValueEqualityPredicate.BOOLEAN_EQUALS_PREDICATE
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CashoutUpdateConsumer(this, CashoutUpdateConsumer.CHECK_SERVICE_STATUS),
                    ReportErrorAction(uU.c_2.a, 9),
                    Functions.EMPTY_ACTION
                )
        )
    }

    fun subscribeToTickets(ticketIds: List<String>) {
        // Polls for ids no longer requested stop first. With current ids {A, B} and input [B, C],
        // A is disposed, B is kept and C is started.
        unsubscribeTickets(subscriptionsByTicketId.keys.minus(ticketIds.toSet()))
        ticketIds.forEach {
            // Skipping ids that are already polled or pending keeps at most one poll per ticket.
            if (!subscriptionsByTicketId.containsKey(it) && !pendingTicketIds.contains(it)) {
                // Polls every 5 seconds until the ticket is unsubscribed
                subscriptionsByTicketId[it] = ObservableSwitchMapSingle(
                    Observable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.io()),
                    SwitchMapper(this, 20, it) as Function<Any, SingleSource<Any>>,
                    false
                )
                    .subscribe(
                        CashoutUpdateConsumer(this, CashoutUpdateConsumer.UPDATE_CASHOUT),
                        ReportErrorAction(uU.c_2.a, 8),
                        Functions.EMPTY_ACTION
                    )
            }
        }
    }

    fun unsubscribeTickets(ticketIds: Set<String>) {
        ticketIds.forEach {
            // An id that has no poll yields null here and is simply ignored.
            subscriptionsByTicketId[it]?.dispose()
            subscriptionsByTicketId.remove(it)
        }
    }

    fun unsubscribeAll() {
        subscriptionsByTicketId.values.forEach {
            it.dispose()
        }
        // Emptying the map lets a later subscribeToTickets start fresh polls for the same ids.
        subscriptionsByTicketId.clear()
    }
}
