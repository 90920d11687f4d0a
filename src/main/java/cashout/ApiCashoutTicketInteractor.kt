package cashout

import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import com.norrivia.ticket.data.cashout.model.CashoutRequest
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import ticketanalytics.AnalyticsEventLogger
import timber.log.Timber
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The cashout of tickets through the cashout back end ([CashoutApi]): the offered values, the
 * request of a cashout at its offered value, and the analytics of each intent. While the refresher
 * runs, the values of the tickets with an offer are asked for again every [refreshSeconds] seconds.
 */
class ApiCashoutTicketInteractor(
    private val cashoutApi: CashoutApi,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val refreshSeconds: Long = 5L,
) : CashoutTicketInteractor {

    override val cashoutValues: MutableMap<String, Double?> = Collections.synchronizedMap(HashMap())

    private val valueUpdates = PublishSubject.create<Pair<String, Double?>>()
    private val requests = CompositeDisposable()

    /** Each (ticket id, value) published by [updateCashoutValue] or the refresher. */
    fun observeCashoutValues(): Observable<Pair<String, Double?>> = valueUpdates.hide()

    override val cashoutRefresher: CashoutTicketInteractor.Refresher = object : CashoutTicketInteractor.Refresher {
        private var polling: Disposable? = null

        override fun start() {
            if (polling?.isDisposed == false) return
            polling = Observable.interval(0L, refreshSeconds, TimeUnit.SECONDS, Schedulers.io())
                .flatMapIterable { synchronized(cashoutValues) { cashoutValues.keys.toList() } }
                .flatMapSingle { ticketId -> cashoutApi.getCashoutValue(ticketId) }
                .subscribe(::onCashoutValue, Timber.Forest::e)
        }

        override fun stop() {
            polling?.dispose()
            polling = null
        }
    }

    private fun onCashoutValue(data: CashoutResponseData) {
        val ticketId = data.ticketId ?: return
        val value = if (data.isAvailable == false) null else data.cashoutValue
        if (cashoutValues.containsKey(ticketId)) cashoutValues[ticketId] = value
        valueUpdates.onNext(ticketId to value)
    }

    override fun updateCashoutValue(ticketId: String, cashoutValue: Double?) {
        valueUpdates.onNext(ticketId to cashoutValue)
    }

    /** Requests the cashout at the offered value; the answer ends the intent as a success or a rejection. */
    override fun cashout(ticketId: String) {
        val amount = cashoutValues[ticketId]
        requests.add(
            cashoutApi.requestCashout(CashoutRequest(ticketId = ticketId, amount = amount))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        val result = if (response.success == true) {
                            CashoutIntentEndResultType.SUCCESS
                        } else {
                            CashoutIntentEndResultType.CASHOUT_REJECTED
                        }
                        cashoutValues.remove(ticketId)
                        updateCashoutValue(ticketId, null)
                        logCashoutIntentEnd(result, ticketId)
                    },
                    { error ->
                        Timber.e(error)
                        logCashoutIntentEnd(CashoutIntentEndResultType.CONFIRMATION_FAILURE, ticketId)
                    }
                )
        )
    }

    override fun confirmCashout(ticketId: String) {
        cashout(ticketId)
    }

    /** The refresher asks for the values of the tickets in [cashoutValues]: a ticket taken out of it gets no more updates. */
    override val socketInteractor: CashoutTicketInteractor.Subscriptions = object : CashoutTicketInteractor.Subscriptions {
        override fun unsubscribe(ticketIds: Set<String>) {
            ticketIds.forEach { cashoutValues.remove(it) }
        }
    }

    override fun clearCashouts() {
        cashoutValues.clear()
    }

    override fun logCashoutIntentStart(source: String, ticketId: String) {
        analyticsEventLogger.logEvent(
            analyticsEventLogger.createParams("Source" to source, "TicketId" to ticketId),
            "Cashout_Intent_Start"
        )
    }

    override fun logCashoutIntentEnd(resultType: CashoutIntentEndResultType, ticketId: String) {
        analyticsEventLogger.logEvent(
            analyticsEventLogger.createParams("Result" to resultType.name, "TicketId" to ticketId),
            "Cashout_Intent_End"
        )
    }

    override fun onPause() {
        cashoutRefresher.stop()
    }
}

/** The last cashout answer of each polled ticket, by ticket id, as the polling publishes it. */
@Suppress("UNCHECKED_CAST")
val CashoutTicketsManager.cashoutChanges get() = requireSubject() as Observable<Map<String, CashoutResponseData>>
