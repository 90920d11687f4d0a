/*
 * Shows the user's active tickets and drives the cashout button for each one. observeTicketData
 * combines the ticket list, whether any scanned tickets exist and the deleted tickets, adds the
 * cashout service status and the local state, and maps the result to a view model on the main
 * thread. Local state is the chosen filter and each ticket's cashout activation time, kept in
 * stateStore, so changing either one re-renders the list without loading tickets again.
 * startCashout stamps a time and starts a per-ticket timer. The timer expiring, a confirmation, a
 * cancel or pause clears that stamp.
 */
package ticket.list.presenter

import analytics.TicketEventLogger
import cashout.CashoutTicketInteractor
import cashoutstatus.GetCashoutServiceStatusUseCase
import com.norrivia.core.analytics.source.TicketDetailsOpenSource
import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState
import com.norrivia.ticket.feature.list.model.TicketEmptyScreenType
import com.norrivia.ticket.feature.list.model.TicketFilterType
import com.norrivia.ticket.feature.list.model.TicketFilterViewModel
import com.norrivia.ticket.feature.list.model.TicketListState
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.TicketUserScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import app.ticket.config.TicketApiConfigProvider
import app.ticket.config.TicketAppConfigProvider
import emptyscreen.EmptyScreenAction as EmptyScreenType
import app.headerfilter.FilterOption
import logging.Logger
import mainthread.MainThreadScheduler
import mapper.TicketFilterSource
import disposables.addDisposable
import rxview.bindToView
import schedulers.SchedulersProvider
import app.flow.collect2.StateStore
import beltatix.GetBeltaTixConfigUseCase
import ticketanalytics.AnalyticsEventLogger
import ticketbase.BasePresenter
import ticketbase.ScreenOpenDataMapper
import ticketdelete.TicketDeleteInteractor
import ticketdetails.TicketDetailsOpenState
import ticketproviders.TicketOfferProvider
import ticketproviders.TicketSocialProvider
import tickets.ScannedTicketsInteractor
import tickets.TicketsInteractor
import user.TicketUserProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import android.os.SystemClock
import java.util.concurrent.TimeUnit

class TicketListPresenter constructor(
    private val ticketsInteractor: TicketsInteractor,
    private val scannedTicketsInteractor: ScannedTicketsInteractor,
    private val cashoutTicketInteractor: CashoutTicketInteractor,
    private val ticketDeleteInteractor: TicketDeleteInteractor,
    private val mapper: TicketFilterSource,
    private val ticketOfferProvider: TicketOfferProvider,
    private val ticketUserProvider: TicketUserProvider,
    private val ticketApiConfigProvider: TicketApiConfigProvider,
    private val ticketAppConfigProvider: TicketAppConfigProvider,
    private val ticketSocialProvider: TicketSocialProvider,
    private val getCashoutServiceStatusUseCase: GetCashoutServiceStatusUseCase,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
    eventLogger: TicketEventLogger,
    screenOpenDataMapper: ScreenOpenDataMapper,
) : BasePresenter(
    mapper,
    ticketsInteractor,
    eventLogger,
    screenOpenDataMapper
), TicketListContract {

    /**
     * Holds the filter and cashoutButtonStates. Each update re-emits through the inner switchMap
     * in observeTicketData, so the latest ticket data is mapped again.
     */
    private val stateStore: StateStore<TicketListState> = StateStore(TicketListState())
    private var filters: List<FilterOption> = emptyList()
    /**
     * Emptied whenever the combined ticket sources emit.
     */
    private val loadingTicketIds: HashSet<String> = HashSet()
    /**
     * Keeps at most one pending cashout timer per ticket. startCashout disposes the old one before
     * it stores a new one, and pause disposes all of them.
     */
    private val disposablesByTicketId: HashMap<String, Disposable> = HashMap()
    /**
     * Tickets whose cashout was confirmed. endCashout checks this set so it does not log a second
     * end result for them.
     */
    private val cashoutTicketIds: HashSet<String> = HashSet()

    override fun observeTicketData() {
        // combineLatest waits until all three sources have emitted, then fires on any change. Each
        // switchMap drops its earlier inner stream, so a new ticket emission cancels a pending
        // status request. A later state change, such as a filter tap, re-maps the same data and
        // status.
        val disposable = Observables.combineLatest(
            ticketsInteractor.observeTickets(),
            scannedTicketsInteractor.observeScannedTickets()
                .subscribeOn(SchedulersProvider.io)
                .map { scannedTickets -> scannedTickets.isNotEmpty() },
            ticketDeleteInteractor.observeDeletedTickets()
        )
            .doOnNext { loadingTicketIds.clear() }
            .switchMap { data -> getCashoutServiceStatusUseCase().map { status -> data to status } }
            .switchMap { (data, status) -> stateStore.observeState().map { state -> Triple(data, status, state) } }
            .map(mapper::mapToViewModel)
            .observeOn(MainThreadScheduler.get())
            .bindToView(view)
            .subscribe(
                { view.showTickets(it) },
                { view.showError() }
            )
        compositeDisposable.addDisposable(disposable)
    }

    override fun observeTickets() {
        // Fetches the active tickets once on the io scheduler and passes them to cacheTickets.
        // Errors are only logged.
        val disposable = Single.fromCallable { ticketsInteractor.getActiveTickets() }
            .subscribeOn(SchedulersProvider.io)
            .observeOn(SchedulersProvider.io)
            .subscribe(
                { tickets -> ticketsInteractor.cacheTickets(tickets) },
                Logger.instance::error
            )
        compositeDisposable.addDisposable(disposable)
    }

    override fun observeData() {
        super.observeData()
        // Runs after the base class has started its own observation.
        scannedTicketsInteractor.loadScannedTickets()
    }

    override fun reset() {
        super.reset()
        // A null filter stands for the unfiltered list, which is why the ALL filter type is
        // logged.
        stateStore.update { state -> state.copy(filter = null) }
        analyticsEventLogger.logFilterSelected(TicketFilterType.ALL)
    }

    override fun onFilterSelected(pos: Int, filter: FilterOption) {
        selectFilter(filter)
    }

    override fun applyFilter(filter: FilterOption) {
        stateStore.update { s -> s.copy(filter = filter) }
        // The cast requires filter to be a TicketFilterViewModel, or it throws. The state has
        // already been updated by then.
        analyticsEventLogger.logFilterSelected((filter as TicketFilterViewModel).ticketFilterType)
    }

    override fun onEmptyScreenAction(emptyScreenType: EmptyScreenType) {
        // Only the login and low-balance empty screens lead anywhere, each with its own analytics
        // event. Other types do nothing.
        when (emptyScreenType) {
            TicketEmptyScreenType.TICKETS_ACTIVE_LOGIN -> {
                analyticsEventLogger.logEvent(null, "Login_Tickets")
                view.navigateTo(TicketUserScreenType.LOGIN, null)
            }
            TicketEmptyScreenType.TICKETS_ACTIVE_LOW_BALANCE -> {
                analyticsEventLogger.logEvent(null, "Deposit_Tickets")
                view.navigateTo(TicketUserScreenType.DEPOSIT, null)
            }
            else -> {}
        }
    }

    override fun onListRangeChanged(
        firstVisible: Int,
        visibleCount: Int,
        totalCount: Int,
        lastVisible: Int,
    ) {
        // Reads the filter synchronously so visible-item tracking is tied to the list that is
        // currently shown.
        val filter = stateStore.currentState().filter
        trackVisibleItems(filter, lastVisible, firstVisible)
    }

    override fun onCashoutUnavailable(ticketId: String) {
        // The start and end of the cashout intent are logged together, with
        // CASHOUT_INITIALLY_UNAVAILABLE as the result, because no cashout flow begins.
        cashoutTicketInteractor.logCashoutIntentStart(
            source = "ticketList",
            ticketId = ticketId
        )
        cashoutTicketInteractor.logCashoutIntentEnd(
            resultType = CashoutIntentEndResultType.CASHOUT_INITIALLY_UNAVAILABLE,
            ticketId = ticketId
        )
    }

    override fun openTicketDetails(argsData: TicketDetailsPagerArgData) {
        // Records ACTIVE as the open source and clears any earlier source details before the
        // details screen opens.
        TicketDetailsOpenState.setSource(TicketDetailsOpenSource.ACTIVE)
        TicketDetailsOpenState.setSourceDetails(null)
        view.navigateTo(
            screenType = TicketScreenType.TICKET_DETAILS,
            data = argsData
        )
    }

    override fun startCashout(ticketId: String, cashoutValue: Double?, cashoutDelay: Int) {
        val delayDisposable: Disposable
        val cashoutButtonStates = stateStore.currentState().cashoutButtonStates
        // getOrPut creates an idle entry for a ticket that has none. The map from the current
        // state is changed in place, and the update below hands it back to the store.
        val buttonState = cashoutButtonStates.getOrPut(ticketId) { TicketCashoutButtonState(null) }
        // elapsedRealtime is monotonic, so changes to the wall clock do not move the activation
        // time.
        cashoutButtonStates[ticketId] = buttonState.copy(
            cashoutActivationTime = SystemClock.elapsedRealtime()
        )
        stateStore.update { main -> main.copy(cashoutButtonStates = cashoutButtonStates) }
        cashoutTicketInteractor.cashoutValues[ticketId] = cashoutValue
        cashoutTicketInteractor.updateCashoutValue(
            ticketId = ticketId,
            cashoutValue = cashoutValue
        )
        // Without this, an older timer could reset a restarted cashout. For example, a 5000 ms
        // delay restarted after 3000 ms would clear the new stamp 2000 ms too early.
        disposablesByTicketId[ticketId]?.dispose()
        // Resets the cashout button once the cashout delay has passed
        val d: Disposable =
            Observable.timer(
                cashoutDelay.toLong(),
                TimeUnit.MILLISECONDS,
                rxSchedulers.computation
            )
                .observeOn(MainThreadScheduler.get())
                .doOnComplete { onCashoutFinished(ticketId) }
                .subscribe()
        // The timer counts on the computation scheduler, and onCashoutFinished runs on the main
        // thread when it completes.
        delayDisposable = d
        disposablesByTicketId[ticketId] = delayDisposable
        // Logged after the timer is registered. A cancel, or a confirmation followed by
        // endCashout, decides the end result.
        cashoutTicketInteractor.logCashoutIntentStart(
            source = "ticketList",
            ticketId = ticketId
        )
    }

    /**
     * The button is cleared before the cashout is confirmed. Adding the id afterwards makes a
     * later endCashout for this ticket skip its end log.
     */
    override fun onCashoutConfirmed(ticketId: String) {
        // Reset cashout state
        onCashoutFinished(ticketId = ticketId)
        // Confirm cashout
        cashoutTicketInteractor.confirmCashout(
            ticketId = ticketId
        )
        // Mark cashout as accepted
        cashoutTicketIds.add(ticketId)
    }

    override fun onCashoutCancelled(ticketId: String) {
        // Cancelling runs the shared cleanup in endCashout, which logs CANCELLED unless the
        // cashout was already confirmed.
        endCashout(CashoutIntentEndResultType.CANCELLED, ticketId)
    }

    override fun pause() {
        // Stops the refresher, pending timers and visible-item tracking while the screen is
        // paused.
        ticketsInteractor.isActive = false
        cashoutTicketInteractor.cashoutRefresher.stop()
        // Clearing after disposing keeps later dispose calls in startCashout and endCashout from
        // reaching timers that are already dead.
        disposablesByTicketId.forEach { it.value.dispose() }
        disposablesByTicketId.clear()
        clearVisibleItems()

        val cashoutStates = stateStore.currentState().cashoutButtonStates
        // Builds a new map in which every activation time is null, so every button is idle again
        // after resume.
        val resetCashoutStates = cashoutStates.mapValuesTo(HashMap()) {
            it.value.copy(cashoutActivationTime = null)
        }
        stateStore.update { main ->
            main.copy(cashoutButtonStates = resetCashoutStates)
        }

        cashoutTicketInteractor.onPause()
    }

    private fun endCashout(resultType: CashoutIntentEndResultType, ticketId: String) {
        // Stops the reset timer before the stored value is dropped and the interactor is told the
        // value is now null.
        disposablesByTicketId[ticketId]?.dispose()
        cashoutTicketInteractor.cashoutValues.remove(ticketId)
        cashoutTicketInteractor.updateCashoutValue(ticketId, null)
        // A confirmed cashout has already reported its result
        if (!cashoutTicketIds.contains(ticketId)) {
            cashoutTicketInteractor.logCashoutIntentEnd(resultType, ticketId)
        }
        // Removing the id lets a later cashout intent on the same ticket log its end result again.
        cashoutTicketIds.remove(ticketId)
        onCashoutFinished(ticketId)
    }

    private fun onCashoutFinished(ticketId: String) {
        val cashoutButtonStates = stateStore.currentState().cashoutButtonStates
        // As in startCashout, a missing entry is created idle, so finishing an unknown ticket
        // still leaves a null activation time.
        val buttonState = cashoutButtonStates.getOrPut(ticketId) { TicketCashoutButtonState(null) }
        cashoutButtonStates[ticketId] = buttonState.copy(cashoutActivationTime = null)
        stateStore.update { main -> main.copy(cashoutButtonStates = cashoutButtonStates) }
    }

}
