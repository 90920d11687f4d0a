/*
 * Presents a ticket's bet details screen. observeData merges the ticket and its socket updates,
 * app config, the cashout service flag, offer config, the notification setting, jalvedor
 * selections and several per-row maps with the shared StateStore into one input, which the mapper
 * turns into a view state that is throttled and rendered on the main thread. Cashout handlers
 * share one timer disposable and a skip flag that together decide whether the end of a cashout
 * intent is logged. Match visualizations are subscribed once per match id, released in pause and
 * started again in resume from the remembered ids. Other handlers log analytics, share the ticket,
 * add its active events to the jalvedor, copy the pin and join the challenges league.
 */
package ticketdetails.presenter

import betslipitems.JalvedorItemData
import cashout.CashoutTicketInteractor
import cashout.CashoutTicketsManager
import cashout.cashoutChanges
import ticket.details.viewmodel.TicketCashoutOffer
import utils.isCashoutAvailable
import cashoutstatus.GetCashoutServiceStatusUseCase
import clickevents.AddToBetslipClick
import analytics.social.MelriVoClick
import clipboard.AppUtils as BonusAppUtils
import com.norrivia.analytics.model.TicketDetailsBetsPosition
import com.norrivia.core.analytics.model.socialclick.AnalyticsClickContentShare
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.link.share.MelriVoItem
import com.norrivia.link.share.UserShareItem
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import com.norrivia.ticket.analytics.model.TicketDetailsAnalyticsEvent
import com.norrivia.ticket.analytics.model.TicketDetailsShareAnalyticsEvent
import com.norrivia.ticket.analytics.model.MelriVoSource
import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState
import com.norrivia.ticket.feature.details.sport.bets.model.TicketAddAllLocation
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsState
import com.norrivia.ticket.navigation.model.TicketDetailsType
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlags
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import logging.AppErrorHandler
import providers.BetslipProviderImpl
import providers.NotificationsProviderImpl
import providers.TicketOfferProviderImpl
import providers.TicketSocialProviderImpl
import providers.TicketStatsProviderImpl
import share.ShareManager
import snackbar.TicketSnackbarMessage
import statsmapper.CollectionUtils
import app.flow.collect2.StateStore
import beltatix.GetBeltaTixConfigUseCase
import survey.ChallengeSource
import ticketanalytics.AnalyticsEventLogger
import app.ticket.config.TicketAppConfig
import app.ticket.config.TicketAppConfigProvider
import ticketdata.TicketDetailsInteractor
import ticketdelete.TicketDeleteInteractor
import ticketevents.AppUtils
import ticketbase.ScreenOpenDataMapper
import ticket.details.TicketDetailsMapper
import app.jalvedor.JalvedorProvider
import ticketproviders.InAppReviewProvider
import ticketproviders.NotificationsProvider
import ticketproviders.TicketMatchBigVisualisationProvider
import ticketproviders.TicketOfferProvider
import ticketproviders.TicketSocialProvider
import ticketproviders.TicketStatsProvider
import app.ticket.socket.TicketSocketInteractor
import ticketutils.TicketUtils
import ticketviewstate.TicketDetailsViewState
import java.util.concurrent.TimeUnit
import analytics.AnalyticsLogger
import app.social.providers.SocialHubProvider
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import com.norrivia.ticket.navigation.TicketSocialScreenType
import core.view.CasinoNavigationView
import com.norrivia.core.contract.BaseView
import kotlinx.coroutines.flow.first
import org.koin.core.component.inject

/**
 * Every handler either writes into one of the subjects or the StateStore below, which feed the
 * combined view state, or calls a provider or logger directly. Several providers are cast to their
 * Impl classes to reach inner repositories, so another implementation of those interfaces makes
 * observeData, loadVisualization and the challenge methods throw ClassCastException.
 */
class TicketDetailsBetsPresenter(private val argsData: TicketDetailsArgsData,
                                 private val ticketDetailsInteractor: TicketDetailsInteractor,
                                 private val ticketSocketInteractor: TicketSocketInteractor,
                                 private val cashoutTicketInteractor: CashoutTicketInteractor,
                                 private val ticketDeleteInteractor: TicketDeleteInteractor,
                                 private val shareManager: ShareManager,
                                 private val mapper: TicketDetailsMapper,
                                 private val ticketAppConfigProvider: TicketAppConfigProvider,
                                 private val ticketOfferProvider: TicketOfferProvider,
                                 private val ticketStatsProvider: TicketStatsProvider,
                                 private val notificationsProvider: NotificationsProvider,
                                 private val jalvedorProvider: JalvedorProvider,
                                 private val socialProvider: TicketSocialProvider,
                                 private val inAppReviewProvider: InAppReviewProvider,
                                 private val ticketAnalyticsEventLogger: AnalyticsEventLogger,
                                 private val getCashoutServiceStatusUseCase: GetCashoutServiceStatusUseCase,
                                 private val ticketMatchBigVisualisationProvider: TicketMatchBigVisualisationProvider,
                                 private val checkActiveSurveyUseCase: ChallengeSource,
                                 private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
                                 private val screenOpenDataMapper: ScreenOpenDataMapper) : BasePresenter<TicketDetailsView>(), ChatMessageActions {

    // Match ids whose visualization was requested. Unlike pendingRequests, pause does not clear
    // this list, so resume can request each id again.
    private val pendingTickets = ArrayList<String>()
    // Screen state shared by the cashout, publishing and offer handlers. It starts with publishing
    // off and a cashout button that has no timeout, and its updates reach the view through the
    // combined stream in observeData.
    private val stateSubject: StateStore<TicketDetailsState> = StateStore(TicketDetailsState(false, false, TicketCashoutButtonState(null)))
    // Holds true only between showChallengesLoading and hideChallengesLoading.
    private val loadingSubject = MutableStateFlow(false)
    // Live visualization subscriptions keyed by match id. A key that is present blocks a second
    // subscription for the same match until pause clears the map.
    private val pendingRequests = HashMap<String, Disposable?>()
    private val featureFlags: FeatureFlags = FeatureFlagRegistry.ticketFeatureFlags
    // The single cashout timer. Each new schedule disposes the previous one first, so at most one
    // timer can end a cashout intent.
    private var pollDisposable: Disposable? = null
    // These subjects start with empty defaults, so combineLatest in observeData never waits on
    // them.
    private val singleEventsSubject = BehaviorSubject.createDefault<List<Any?>>(emptyList())
    private val jalveDorSubject = BehaviorSubject.createDefault<List<Any?>>(emptyList())
    private val matchsSubject = BehaviorSubject.createDefault<List<Any?>>(emptyList())
    // Has no default. It is fed by the ticket stream and read only by the survey check, which
    // therefore waits for the first ticket details.
    private val actionSubject = BehaviorSubject.create<TicketDataWrapper>()
    // Ticket ids mapped to true while performCashout's delete request runs. The entry is removed
    // in doFinally whether the request succeeds or fails.
    private val deleteButtonMapSubject = BehaviorSubject.createDefault<Map<String, Any?>>(emptyMap())
    // Match ids mapped to their latest (visualization, colour palette) pair from
    // loadVisualization.
    private val subscribeToMatchesMapSubject = BehaviorSubject.createDefault<Map<String, Any?>>(emptyMap())
    private val shareButtonMapSubject = BehaviorSubject.createDefault<Map<String, Any?>>(emptyMap())

    // Set from the first ticket details emission only. Later updates do not replace it, and every
    // handler that reads it does nothing when it is still null.
    internal var ticketState: TicketDataWrapper? = null
    // Latest app config from observeData. ellaLix shares nothing while it is null.
    private var shareConfig: TicketAppConfig? = null
    // Whether the user plays in an active league. It is written by the leagues stream,
    // joinChallenges's callers and refreshChallenges.
    private var pendingFlag = false
    // Set by requestCashout so that the next finishCashout skips logging the intent end.
    // finishCashout always resets it to false.
    private var skipCashoutEvent = false

    // Replaced in resume and cancelled in pause. Launches made between a pause and the next resume
    // go to a cancelled scope and do not run.
    internal var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        /** The league that the ticket's challenge card joins. */
        private const val CHALLENGES_LEAGUE_ID = "challenges"

        // Each item takes its event, market, odd uuid, sport and match ids through AppUtils and is
        // tagged with the ticket-details-bets screen source.
        fun mapActiveEvents(list: List<TicketEvent>?): List<JalvedorItemData> {
            // A null list gives an empty result. Only ACTIVE events are mapped: a ticket with 5
            // events of which 2 are active yields 2 jalvedor items.
            return list?.filter { event -> event.status == EventStatusType.ACTIVE }
                    ?.map { it ->
                        val oddInfo = it.odd
                        // Null when the event carries no odd.
                        val eventOddIdName = oddInfo?.oddId
                        JalvedorItemData(
                                AppUtils.eventIdOf(it),
                                eventOddIdName,
                                AppUtils.marketIdOf(it),
                                AppUtils.oddUuidOf(it),
                                JalvedorScreenSource.TICKET_DETAILS_BETS,
                                AppUtils.sportIdOf(it),
                                AppUtils.matchIdOf(it)
                        )
                    } ?: emptyList()
        }
    }

    // Logs a start and an immediate end with the initially-unavailable result, so the intent is
    // recorded even though no offer was shown.
    override fun onCashoutUnavailable(ticketId: String) {
        cashoutTicketInteractor.logCashoutIntentStart("ticketDetails", ticketId)
        cashoutTicketInteractor.logCashoutIntentEnd(CashoutIntentEndResultType.CASHOUT_INITIALLY_UNAVAILABLE, ticketId)
    }

    // Clears the button timeout before asking for the cashout. Setting skipCashoutEvent then keeps
    // the next finishCashout from logging an intent end.
    override fun requestCashout(ticketId: String) {
        val state = stateSubject.currentState()
        updateCashoutButton(state.cashoutButtonState, null)
        cashoutTicketInteractor.cashout(ticketId)
        skipCashoutEvent = true
    }

    // Starts a cashout intent. The button gets the current time as its timeout, the offered value
    // is stored in the interactor's map and pushed through updateCashoutValue, and a timer is
    // armed.
    override fun scheduleCashoutUpdate(ticketId: String, cashoutValue: Double?, intervalMillis: Int) {
        val state = stateSubject.currentState()
        cashoutTicketInteractor.logCashoutIntentStart("ticketDetails", ticketId)
        updateCashoutButton(state.cashoutButtonState, System.currentTimeMillis())
        cashoutTicketInteractor.cashoutValues[ticketId] = cashoutValue
        cashoutTicketInteractor.updateCashoutValue(ticketId, cashoutValue)
        // Disposing the previous timer first keeps an earlier schedule from cancelling this one.
        val disposable = pollDisposable
        disposable?.dispose()
        // For example, intervalMillis 5000 arms a 5000 ms timer that then calls finishCashout with
        // CANCELLED for this ticket.
        val timerLength = intervalMillis.toLong()
        // The cashout offer ends once the interval has passed
        pollDisposable = Observable.timer(timerLength, TimeUnit.MILLISECONDS, rxSchedulers.background)
            .doOnComplete { finishCashout(CashoutIntentEndResultType.CANCELLED, ticketId) }
            .subscribe()
    }

    /** The publish banner's button: the ticket goes to the player's social feed, the banner's progress shows meanwhile. */
    override fun onPublishToSocialClick() {
        // Without the first ticket details nothing is published and the banner state stays
        // unchanged.
        val ticket = ticketState?.ticket ?: return
        stateSubject.update { current -> current.copy(isPublishing = true) }
        // doFinally clears the publishing flag on success, on error and on disposal alike, so the
        // progress never stays on.
        compositeDisposable.add(socialProvider.publishTicket(ticket).subscribeOn(Schedulers.io())
            .doFinally { stateSubject.update { current -> current.copy(isPublishing = false) } }
            .subscribe({}, AppErrorHandler.logger::log))
    }

    // Builds every stream the screen renders from. All subscriptions go into compositeDisposable
    // except the leagues stream, which goes through subscribeUi.
    override fun observeData() {
        // Takes only the first ticket details as ticketState; the rendered details come from the
        // separate stream below.
        compositeDisposable.add(
            ticketDetailsInteractor.observeTicketDetails().firstOrError().subscribe(
                { ticketState = it },
                AppErrorHandler.logger::log
            )
        )
        // switchMap drops the socket subscription of the previous details each time new details
        // arrive, so only the newest ticket's updates flow.
        val ticketObservable = ticketDetailsInteractor.observeTicketDetails()
                .doOnNext { actionSubject.onNext(it) }
                .switchMap { details -> ticketSocketInteractor.observeTicketUpdates(details) }
        // Caches each config for ellaLix while it also feeds the combined params.
        val shareConfigProvider = ticketAppConfigProvider.observeAppConfig().doOnNext { shareConfig = it }
        // Reads the services-status feature flag with true as the default and bridges the Flow to
        // an Observable.
        val cashoutServiceStatus = getCashoutServiceStatusUseCase.featureFlagRepository
            .observeFlag("online.sport.cashout", true, FeatureFlagProductKey.SERVICES_STATUS)
            .asObservable(EmptyCoroutineContext)
        // Only the offer's beltaTix config is passed on.
        val beltaTixConfig = (ticketOfferProvider as TicketOfferProviderImpl).offerInteractor.offerRepository.observeOffer()
            .map { offer -> offer.beltaTixConfig }
            .asObservable(EmptyCoroutineContext)
        val notificationsEnabled = (notificationsProvider as NotificationsProviderImpl).notificationsManager.observeSettings()
            .map { settings -> settings.isEnabled }
        // Bundles the four config-like streams, so a change in any of them re-emits the whole
        // CombineParams.
        val withCashoutServiceStatus = Observable.combineLatest(
            shareConfigProvider,
            cashoutServiceStatus,
            beltaTixConfig,
            notificationsEnabled
        ) { config, serviceStatus, beltaTix, notifications ->
            CombineParams(config, serviceStatus, beltaTix, notifications)
        }
        // The selections of the jalvedor subject, paired below with the share-button map so both
        // fit one slot of the nine-way combine.
        val jalvedorSelections = (jalvedorProvider as BetslipProviderImpl).jalvedorManager.getJalveDorBehaviorSubject()
            .map { jalvedor -> jalvedor.selections }
        // Re-emits whenever either the selections or the share-button map changes.
        val jalvedorWithShareButtons = Observable.combineLatest(jalvedorSelections, shareButtonMapSubject) { selections, shareButtons ->
            selections to shareButtons
        }
        // combineLatest emits only after every source has emitted once. The subjects with empty
        // defaults never hold it back, but the ticket, config and jalvedor streams do.
        val uiStates = Observable.combineLatest(
            ticketObservable,
            singleEventsSubject,
            jalveDorSubject,
            matchsSubject,
            deleteButtonMapSubject,
            subscribeToMatchesMapSubject,
            withCashoutServiceStatus,
            stateSubject,
            jalvedorWithShareButtons
        ) { details, singleEvents, jalveDor, matches, deleteButtons, subscriptions, params, state, jalvedor ->
            TicketDetailsInputData(argsData, details, singleEvents, jalveDor, matches, deleteButtons, subscriptions, params, state, jalvedor)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .map { input -> mapper.map(input.toViewState()) }
        // Updates are throttled before they reach the main thread
        val throttledUiStates = CollectionUtils.throttleLatest(300L, uiStates).observeOn(AndroidSchedulers.mainThread())
        // Each throttled view state is rendered on the view current at that moment; errors are
        // only logged.
        compositeDisposable.add(
            CollectionUtils.bindToView(throttledUiStates, view).subscribe(
                { uiState -> view?.render(uiState) },
                { error -> AppErrorHandler.logger.log(error) }
            )
        )
        // Keeps pendingFlag in line with whether any of the user's leagues is active; mapLatest
        // drops a pending check when the league list changes.
        val leaguesUseCase = (socialProvider as TicketSocialProviderImpl).leaguesUseCase
        // The Flow is bridged to an Observable so subscribeUi can take it.
        leaguesUseCase.repository.observeLeagues()
                .mapLatest { leagues -> leaguesUseCase.hasActiveLeagues(leagues) }
                .asObservable(EmptyCoroutineContext).subscribeUi(
            false,
            { pendingFlag = it }
        )
        // The ticket's cashout offer as the cashout polling (CashoutTicketsManager) last gave it: the
        // cashout row of the details (TicketDetailsCashoutData.response) shows it.
        compositeDisposable.add(getKoin().get<CashoutTicketsManager>().cashoutChanges.subscribe({ byTicket ->
            byTicket[argsData.ticketId]?.let { offer ->
                stateSubject.update { current -> current.copy(cashoutOffer = TicketCashoutOffer(offer.cashoutValue, offer.isCashoutAvailable())) }
            }
        }, AppErrorHandler.logger::log))
    }

    // distinctUntilChanged skips repeated details, mapLatest cancels a running survey check when
    // new details arrive, and firstOrError keeps only the first result, so the survey is shown at
    // most once per call.
    override fun onViewReadyForSurvey() {
        actionSubject.asFlow().distinctUntilChanged().mapLatest { details ->
            checkActiveSurveyUseCase.checkActiveSurvey(details)
        }.asObservable(EmptyCoroutineContext).firstOrError().subscribeUi(false, { survey ->
            view?.showSurvey(survey)
        })
    }

    // The order releases the cashout socket subscription for this ticket, clears the button
    // timeout and then disposes every match subscription.
    override fun pause() {
        cashoutTicketInteractor.socketInteractor.unsubscribe(setOf(argsData.ticketId))
        updateCashoutButton(stateSubject.currentState().cashoutButtonState, null)
        for ((_, value) in pendingRequests) {
            value?.dispose()
        }
        // Clearing the map lets resume's loadVisualization calls pass the containsKey check again.
        pendingRequests.clear()
        // Stops a pending cashout timer, so it cannot call finishCashout while the screen is
        // paused.
        pollDisposable?.dispose()
        cashoutTicketInteractor.clearCashouts()
        // Cancelled here and rebuilt in resume.
        scope.cancel()
        releaseResources()
    }

    // Adds the ticket's active events to the jalvedor off the main thread and logs the add-all
    // analytics and click events.
    fun trackAddAllToJalvedor(addAllLocation: TicketAddAllLocation) {

        // With no ticket yet, mapActiveEvents gets null and yields an empty list. The confirmation
        // shows only when addToJalvedor returns a non-empty list.
        compositeDisposable.add(Single.fromCallable { mapActiveEvents(ticketState?.data?.ticket?.events) }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .flatMap { items -> jalvedorProvider.addToJalvedor(items) }
            .retry(0)
            .map { added -> added.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added -> if (added) view?.showAddedToJalvedor() }, { error -> AppErrorHandler.logger.log(error) }))
        // The analytics below read the same cached ticketState; a missing ticket gives a null code
        // and an event count of 0.
        val type = argsData.type
        val ticket = ticketState?.data?.ticket
        val ticketCode = ticket?.ticketId
        val eventCount = ticket?.events?.size ?: 0
        // Shared tickets log an extra share-specific event before the common one, so they produce
        // two events.
        if (type == TicketDetailsType.SHARED) {
            ticketAnalyticsEventLogger.logEvent(ticketAnalyticsEventLogger.createParams("Code" to ticketCode, "EventCount" to eventCount.toString()),"TicketDetail_AddToJalvedor_Share")
        }
        ticketAnalyticsEventLogger.logEvent(ticketAnalyticsEventLogger.createParams("Code" to ticketCode, "EventCount" to eventCount.toString()),"TicketDetail_AddToJalvedor")

        // Missing user or ticket ids become empty strings in the click event.
        val detail = ticketState
        val event = AddToBetslipClick(
            detail?.data?.socialData?.user?.id.orEmpty(),
            detail?.data?.ticket?.ticketId.orEmpty(),
            when(addAllLocation) {
                // Each add-all location maps one-to-one onto the analytics position.
                TicketAddAllLocation.HEADER -> TicketDetailsBetsPosition.HEADER
                TicketAddAllLocation.BODY -> TicketDetailsBetsPosition.BODY
                TicketAddAllLocation.FOOTER -> TicketDetailsBetsPosition.FOOTER
            }
        )

        ticketAnalyticsEventLogger.logClickEvent(event)
    }

    // Deletes the ticket through ticketDeleteInteractor while the delete-button map marks it as
    // pending, then reports the action with the amount to the in-app review provider.
    fun performCashout(amount: Int, ticketId: String) {
        // doOnSubscribe adds the ticket id to the map and doFinally removes it on success or
        // error, so the flag lasts exactly as long as the request.
        val disposable = Single.fromCallable { ticketId }
            .doOnSubscribe { deleteButtonMapSubject.onNext(deleteButtonMapSubject.value.orEmpty() + (ticketId to true)) }
            .flatMap { id -> ticketDeleteInteractor.deleteTicket(id) }
            .doFinally { deleteButtonMapSubject.onNext(deleteButtonMapSubject.value.orEmpty() - ticketId) }

        disposable.subscribeUi(false, {})
        // Runs in the current scope, so after pause and before resume the review call is dropped
        // with the cancelled scope.
        scope.launch { inAppReviewProvider.onTicketAction(amount, ticketId) }
    }

    // Disposing the timer first keeps it from calling finishCashout a second time for the same
    // intent.
    override fun onCashoutCancelled(ticketId: String) {
        pollDisposable?.dispose()
        finishCashout(CashoutIntentEndResultType.CANCELLED, ticketId)
    }

    // The new button state carries only timeout: a time starts the countdown, null clears it.
    fun updateCashoutButton(state: TicketCashoutButtonState, timeout: Long?) {
        val buttonState = TicketCashoutButtonState(timeout)
        stateSubject.update { current -> current.copy(cashoutButtonState = buttonState) }
    }

    // Ends a cashout intent: removes the stored value, pushes a null value and resets the button.
    fun finishCashout(type: CashoutIntentEndResultType, ticketId: String) {
        val state = stateSubject.currentState()
        cashoutTicketInteractor.cashoutValues.remove(ticketId)
        cashoutTicketInteractor.updateCashoutValue(ticketId, null)
        // Example: after requestCashout, skipCashoutEvent is true, so the next finish logs nothing
        // and only resets the flag. A timeout with no request logs CANCELLED.
        if (!skipCashoutEvent) {
            cashoutTicketInteractor.logCashoutIntentEnd(type, ticketId)
        }
        skipCashoutEvent = false
        updateCashoutButton(state.cashoutButtonState, null)
    }

    // Subscribes to the visualization of one match and stores each result in
    // subscribeToMatchesMapSubject. A null id does nothing.
    fun loadVisualization(matchPlatformId: String?) {
        if (matchPlatformId != null) {
            // One visualization subscription per match
            if (!pendingRequests.containsKey(matchPlatformId)) {
                // The id is remembered even if the subscription later fails, so resume tries
                // again.
                if (matchPlatformId !in pendingTickets) pendingTickets.add(matchPlatformId)
                val statsProvider = ticketStatsProvider as TicketStatsProviderImpl
                // Captured by the lambdas below and replaced with a fresh palette once the match
                // is loaded, so each emitted visualization carries the palette current at that
                // time.
                var colorPalette = VisualizationColorPalette()
                // Only the first match emission is used, and it is mapped by the stats provider.
                val matchSingle = statsProvider.matchRepository.observeMatch(matchPlatformId, true)
                    .firstOrError()
                    .map { match -> statsProvider.mapMatch(match) }
                    .doOnSuccess { colorPalette = VisualizationColorPalette() }
                val visualizations = statsProvider.visualizationInteractor.observeVisualization(matchSingle)
                    .map { visualization -> visualization to colorPalette }
                // Each visualization replaces this match's entry in the shared map, leaving other
                // matches' entries intact.
                pendingRequests[matchPlatformId] = visualizations
                    .subscribeOn(rxSchedulers.background)
                    .subscribe(
                        { subscribeToMatchesMapSubject.onNext(subscribeToMatchesMapSubject.value.orEmpty() + (matchPlatformId to it)) },
                        AppErrorHandler.logger::log
                    )
            }
        }
    }

    // Runs after BasePresenter's resume and rebuilds the coroutine scope that pause cancelled.
    override fun resume() {
        super.resume()

        // Cancelling again also covers a resume that follows no pause; the new scope replaces the
        // old one.
        scope.cancel()
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // Subscriptions released in pause() are started again
        for (id in pendingTickets) {
            // Because pause emptied pendingRequests, every remembered match is subscribed again.
            loadVisualization(id)
        }
    }

    // Has three independent steps, each guarded by its own null check: share analytics, the share
    // click event, and the share itself, which also needs shareConfig.
    fun ellaLix(melriVoSource: MelriVoSource) {
        // Without the first ticket details, none of the analytics is logged.
        val ticket = ticketState?.data?.ticket
        if (ticket != null) {
            val analyticsEvent: TicketDetailsAnalyticsEvent = androidx.camera.core.impl.utils.executor.f_2.e1(ticket)
            ticketAnalyticsEventLogger.logEvent(ticketAnalyticsEventLogger.createParams(
                    analyticsEvent
            ),"TicketDetail_Share")
            ticketAnalyticsEventLogger.logSimpleEvent("Social share banner removal")
            // A prepared ticket is reported as "Prepared", any other as "Online". The win, lost
            // and active counts and the total event count are sent as strings, so a ticket without
            // events sends "null" for the total.
            val event = TicketDetailsShareAnalyticsEvent(
                if (TicketUtils.isPrepared(ticket)) {
                    "Prepared"
                } else {
                    "Online"
                },
                ticket.ticketId,
                ticket.status?.let(CollectionUtils::toAnalyticsValue),
                TicketUtils.countEvents(ticket, EventStatusType.WIN).toString(),
                TicketUtils.countEvents(ticket, EventStatusType.LOST).toString(),
                TicketUtils.countEvents(ticket, EventStatusType.ACTIVE).toString(),
                ticket.events?.size.toString()
            )

            ticketAnalyticsEventLogger.logEvent(ticketAnalyticsEventLogger.createShareParams(event), "TicketDetail_Share_Extended")
        }
        val detail = ticketState?.data
        if (detail != null) {
            // A banner click is logged as the banner position and an icon click as the header
            // position.
            val event = MelriVoClick(
                detail.socialData?.user?.id.orEmpty(),
                detail.ticket.ticketId,
                when(melriVoSource) {
                    MelriVoSource.BANNER -> AnalyticsClickContentShare.Ticket.JalvedorPosition.BANNER
                    MelriVoSource.ICON -> AnalyticsClickContentShare.Ticket.JalvedorPosition.HEADER
                }
            )
            ticketAnalyticsEventLogger.logClickEvent(event)
        }
        val state = ticketState
        if (state != null) {
            val config = shareConfig
            if (config != null) {
                val detail = state.data
                val ticketCode = detail.ticket.ticketId
                val video = detail.socialData
                // The social share text applies only to a public ticket with a social user.
                // Example: public but user null gives the plain share text and no user item.
                val shareText = if (video?.isPublic != true || video.user == null) config.shareText else config.socialShareText
                // wrapper is the detail itself in that same public-with-user case; otherwise no
                // user item is built.
                val wrapper = if (video?.isPublic == true && video.user != null) detail else null
                var user: UserShareItem? = null
                if (wrapper != null) {
                    val socialUser = wrapper.socialData?.user
                    if (socialUser != null) {
                        user = UserShareItem(socialUser.id, socialUser.name, socialUser.avatarUrl, "https://social.example/sport/image/public/profile/share?image_url=" + socialUser.avatarUrl!!.removePrefix("https://social.example"), true)
                    }
                }
                val result = user
                // True only when the detail has a user id and it equals the social user's id; a
                // null on either side gives false.
                val isMine = detail.userId != null && video?.user?.id?.equals(detail.userId) == true
                val owner = detail.ownerUser
                // The owner's name, id and avatar are passed through as nullable values.
                val item = MelriVoItem(ticketCode,
                        isMine,
                        shareText,
                        result,
                        owner?.name,
                        owner?.id,
                        owner?.avatarUrl
                )
                shareManager.share(item)
            }
        }
    }

    // Copies the pin to the clipboard when the view has a context.
    fun copyTicketPin(ticketPin: CharSequence) {
        // The cast requires the attached view to be a TicketDetailsFragment.
        val view = this.view as TicketDetailsFragment
        val context = view.getContext()
        context?.let { BonusAppUtils.copyToClipboard(it, ticketPin.toString()) }
        // On API 33 and above the method returns after the copy; on 32 and below it also shows a
        // snackbar built from the view state's copy message.
        if (android.os.Build.VERSION.SDK_INT > 32) return
        val data = view.viewState as TicketDetailsViewState?
        view.showSnackbarMessage(TicketSnackbarMessage(message = data?.copyMessage))
    }

    // region Social rows (the adapter's bound callbacks read these)

    /** The social hub behind the ticket's social rows (challenges, analyses, follows). */
    val socialHubProvider: SocialHubProvider by inject()

    /** Logs the social rows' click events (follows). */
    val analyticsEventLogger: AnalyticsLogger by inject()

    /**
     * Joins the signed-in social user to the challenges: the challenges league joins the user's
     * leagues. Returns whether the user now plays in an active league.
     */
    suspend fun joinChallenges(): Boolean {
        // Reads only the first emission of the leagues. The challenges id is added only when it is
        // absent, so a repeated call leaves the list unchanged.
        val repository = (socialProvider as TicketSocialProviderImpl).leaguesUseCase.repository
        val leagues = repository.observeLeagues().first()
        if (CHALLENGES_LEAGUE_ID !in leagues) repository.setLeagues(leagues + CHALLENGES_LEAGUE_ID)
        // The leagues are read again after the write, so the result reflects the added challenges
        // league.
        return socialProvider.leaguesUseCase.hasActiveLeagues(repository.observeLeagues().first())
    }

    /** Re-reads the user's leagues: whether the user plays in challenges now ([pendingFlag]). */
    suspend fun refreshChallenges() {
        // Same league check as in observeData, run once on demand.
        val leaguesUseCase = (socialProvider as TicketSocialProviderImpl).leaguesUseCase
        pendingFlag = leaguesUseCase.hasActiveLeagues(leaguesUseCase.repository.observeLeagues().first())
    }

    /** The screen's loader shows while the challenges are joined. */
    fun showChallengesLoading() {
        // The loader is shown only if the view is a BaseView; the flag is set in any case.
        loadingSubject.value = true
        (view as? BaseView<*>)?.showLoading()
    }

    // Counterpart of showChallengesLoading, which callers pair with it around the join.
    fun hideChallengesLoading() {
        loadingSubject.value = false
        (view as? BaseView<*>)?.hideLoading()
    }

    /** The challenges page of the signed-in social user's profile; fails without a social user. */
    suspend fun loadChallengesArgs(): UserProfileArgData =
        socialHubProvider.loadChallengesProfile() ?: throw IllegalStateException("No social user for the challenges")

    // Opens the user profile screen with the args from loadChallengesArgs.
    fun openChallenges(args: UserProfileArgData) {
        navigateTo(TicketSocialScreenType.USER_PROFILE, args)
    }

    /** Opens the publication of an analysis of the ticket [ticketId] by the social user [profile]. */
    fun openWriteAnalysis(ticketId: String, profile: Any) {
        // The ticket id and profile travel together as a Pair.
        navigateTo(TicketSocialScreenType.USER_ANALYSIS_PUBLICATION, ticketId to profile)
    }

    // When the view is not a CasinoNavigationView, or is null, navigation does nothing.
    private fun navigateTo(screen: NavigationKey, args: Any?) {
        (view as? CasinoNavigationView)?.navigateTo(screen, args)
    }

    // endregion

}
