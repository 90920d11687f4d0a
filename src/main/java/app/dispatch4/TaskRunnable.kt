/*
 * Runs one deferred action chosen by an integer kind, with each branch casting target and argument
 * to the types that kind expects before acting on them. The branches log match-odds analytics and
 * update presenter state, push ids into stream and visualization sources, and remove entries from
 * caches and action lists. Others subscribe to tickets, open the ticket socket, end a cashout, or
 * show a withdrawal cancellation message. The instance holds no state beyond its three constructor
 * values, so each run works only on the objects it was given. If kind and argument types do not
 * match, the casts throw ClassCastException.
 */
package app.dispatch4

import app.allowances.AllowancesHolder
import app.analyticsmapping.MatchAnalyticsMapper
import betgroup.BetGroupHeaderUiState
import app.jalvedor.UserSessionProvider
import app.channels.ChannelManager
import app.dataresult.DataResult
import app.dataresult.DataSuccess
import app.deeplink.DeepLinkResolver
import app.errorhandlers.LoggingErrorConsumer
import app.filterupdates.FilterStateUpdate
import app.headerfilter.FilterOption
import app.flow.HomePresenter
import app.homeflags.HomeFlagUpdate
import app.logging.LogHub
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsStateUpdate
import app.matchcache.MatchCache
import app.matchdata.MatchDataWrapper
import app.matchentry.MatchEntry
import app.matchers.TicketIdMatcher
import odds.state.OddsInputModel
import app.predicates.BetGroupComparator
import app.rest.RestHandler
import app.rxfunctions.RunAction
import app.rxobservers.CompletionCallback
import app.snackbar.SnackbarMessage
import app.social.actions.SocialAction
import social.config.SocialApiConfig
import app.social.rx.CommentActions
import app.social.rx.SocialConfigHolder
import app.socket.SocketConnection
import app.socketevents.SocketEventQueue
import app.statusmapping.StatusMapper
import app.streaminfo.StreamInfoSource
import streaming.StreamProviderInfo
import stream.preview.BetRadarStreamSource
import stream.preview.ImgArenaStreamSource
import stream.preview.InfrontStreamSource
import app.streams.LiveStreamSource
import stream.preview.PerformStreamSource
import stream.preview.StatsApiConfigDependencies
import stream.preview.StreamPreviewConfig
import stream.preview.StreamUuids
import app.streams.VideoStreamSource
import app.rensator.RensaTorFooterUiState
import app.rensator.RensaTorHighlightsItemUiState
import app.tasks.TaskHolder
import app.tasks.TaskItem
import app.ticket.config.TicketApiConfig
import app.ticketactions.TicketSyncAction
import app.ticketcache.TicketCacheManager
import ticket.list.presenter.TicketListPresenter
import app.ticketsync.TicketSocketManager
import app.ticketsync.TicketSyncConsumer
import app.ticketsync.TicketSyncManager
import fragment.BaseFragment
import app.updates.ChannelUpdateAction
import app.bonus.ui2.AppUtils
import app.visualization.VisualizationLoader
import app.withdrawal.WithdrawalPresenter
import app.withdrawal.WithdrawalView
import app.withdrawalupdates.WithdrawalStateUpdate
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.GeneralClick
import com.norrivia.analytics.model.SportsClick
import com.norrivia.analytics.model.Status
import com.norrivia.offer.analytics.model.OddsScreenOpenAnalyticsModel
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.internal.operators.observable.H_2
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [argument].
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : RunAction {

    /**
     * Each branch trusts the pairing of kind with the runtime types of target and argument; any
     * kind outside 0 to 28, negatives included, falls into the withdrawal branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val taskHolder = target as TaskHolder
                val taskItem = argument as TaskItem
                taskHolder.dispatcher.dispatch(taskItem)
            }
            1 -> {
                val restHandler = target as RestHandler
                val key = argument as String
                // findEntry may return null, and then nothing is disposed; the subscription map is
                // keyed by the entry key's id, and a missing subscription is skipped by the safe
                // call.
                val entry = restHandler.findEntry(key)
                // Dispose the request once nobody is subscribed to it anymore
                if (entry != null && entry.value.subject.subscribers.get().isEmpty()) {
                    restHandler.subscriptions[entry.key.id]?.dispose()
                }
            }
            2 -> {
                // The flag is a captured local shared with other code, so this reads its value at
                // the moment the action runs rather than when it was scheduled.
                val hasFirstStartCompleted = target as Ref.BooleanRef
                val deepLinkResolver = argument as DeepLinkResolver
                // The timeout is marked only when the first start has not finished yet; once it
                // has, this branch does nothing.
                if (!hasFirstStartCompleted.element) {
                    deepLinkResolver.firstStartTimedOut.set(true)
                }
            }
            3 -> {
                val channelManager = target as ChannelManager
                val channels = argument as List<*>
                // The received list is handed to the channel store unchanged, wrapped in an update
                // action.
                channelManager.store.update(ChannelUpdateAction(13, channels))
            }
            4 -> {
                val filterOption = target as FilterOption
                val presenter = argument as MatchOddsPresenter
                // The target is cast twice, so it must be an OddsPullFilter and not only a
                // FilterOption.
                val filter = filterOption as OddsPullFilter
                val tracker = presenter.analyticsLogger
                val filterId = filter.id
                val matchData = MatchAnalyticsMapper.toMatchAnalyticsData(presenter.currentEvent)
                val filterName = filter.name
                // Both analytics calls happen before the state update, so they report the filter
                // that is being selected, together with the current event's match data.
                tracker.logWithParams(
                    tracker.buildParams("MarketGroupId" to filterId, "MarketGroupName" to filterName, matchData),
                    "Market_Group_Filter"
                )
                tracker.sendEvent(
                    "click",
                    Click(ClickName.MARKET_GROUP_CLICK, "general_click", GeneralClick(filterId.toString()))
                )
                presenter.stateStore.update(FilterStateUpdate(22, filter))
            }
            5 -> {
                val oddsInputModel = target as OddsInputModel
                val presenter = argument as MatchOddsPresenter
                val tracker = presenter.analyticsLogger
                val eventId = T_2.Y2(oddsInputModel.event.id)
                val event = oddsInputModel.event
                val sportId = event.sport?.let { T_2.Z2(it.offerSportId) }
                val tournamentId = event.tournament.id?.let { T_2.b3(it) }
                val eventStatus = AppUtils.toEventStatusType(event)
                // True when at least one market of the event is flagged as highlighted; an event
                // with no markets gives false.
                val hasHighlightedMarkets = event.markets.any { it.info.isHighlighted }
                // True only when the selection list exists and is non-empty; a null model, null
                // selections or an empty list all give false.
                val hasPellaDex = oddsInputModel.pellaDex?.selections?.isNotEmpty() == true
                // Tournament and sport ids stay null when the event has no tournament id or no
                // sport, and are passed to the model that way.
                val model = OddsScreenOpenAnalyticsModel(
                    eventId,
                    tournamentId,
                    sportId,
                    eventStatus,
                    hasHighlightedMarkets,
                    hasPellaDex
                )
                tracker.logWithParams(tracker.buildParams(model), "Match_Details_Odds_Loaded")
            }
            6 -> {
                val presenter = target as MatchOddsPresenter
                val uiState = argument as BetGroupHeaderUiState
                val tracker = presenter.analyticsLogger
                val isExpanded = uiState.isExpanded
                val matchData = MatchAnalyticsMapper.toMatchAnalyticsData(presenter.currentEvent)
                val betGroupName = uiState.name
                // isExpanded describes the state before the tap, so an expanded group logs a
                // collapse and a collapsed one logs an expand.
                val eventName = if (isExpanded) "Odds_Market_Collapse" else "Odds_Market_Expand"
                tracker.logWithParams(tracker.buildParams("MarketName" to betGroupName, matchData), eventName)
                val clickAction = if (isExpanded) "collapse" else "expand"
                val matchEventId = matchData.eventId
                val matchName = matchData.matchName
                val sportId = matchData.sportId?.let { T_2.a3(it) }
                // A missing event status falls back to STATUS_UNSPECIFIED rather than leaving the
                // click status null.
                val status = matchData.eventStatus?.let { StatusMapper.toStatus(it) } ?: Status.STATUS_UNSPECIFIED
                val click = SportsClick(
                    matchEventId,
                    sportId,
                    status,
                    uiState.analyticsId,
                    null,
                    null,
                    null,
                    matchName,
                    clickAction
                )
                tracker.sendEvent(
                    "click",
                    Click(ClickName.COLLAPSE_MARKET_GROUP_CLICK, "sports_click", null, null, null, null, null, null, click)
                )
                val store = presenter.stateStore
                val state = store.currentState()
                // Each list is copied into a new mutable list inside a new map, so the edits below
                // do not touch the state the store currently holds until update is called.
                val betGroupStates = store.currentState().betGroupStates
                    .mapValues { it.value.toMutableList() }
                    .toMutableMap()
                val filterId = state.selectedFilterId
                // A filter seen for the first time gets an empty list. For example, selected
                // filter 5 with no entry yet ends up holding just this group's pair.
                if (!betGroupStates.containsKey(filterId)) {
                    betGroupStates[filterId] = ArrayList()
                }
                val groupStates = betGroupStates[filterId]
                if (groupStates != null) {
                    // Replace the stored expansion state of this bet group
                    groupStates.removeAll(BetGroupComparator(uiState, 1))
                    // The stored flag is the inverse of the pre-tap value: an expanded group is
                    // saved as false, meaning collapsed.
                    groupStates.add(Pair(uiState.id, !uiState.isExpanded))
                }
                // The whole copied map replaces the bet group states in one update, including
                // lists for other filters that were carried over unchanged.
                store.update(OddsStateUpdate(0, betGroupStates))
            }
            7 -> {
                val presenter = target as MatchOddsPresenter
                val rensaTorHighlightsItemUiState = argument as RensaTorHighlightsItemUiState
                val tracker = presenter.analyticsLogger
                val model = rensaTorHighlightsItemUiState.analyticsModel
                // Only the analytics model already on the UI state is logged; presenter state is
                // not changed.
                tracker.logWithParams(tracker.buildParams(model), "Rensator_Carousel_ViewAll")
            }
            8 -> {
                val rensaTorFooterUiState = target as RensaTorFooterUiState
                val presenter = argument as MatchOddsPresenter
                // Footers flagged to skip analytics produce no event at all.
                if (!rensaTorFooterUiState.skipAnalytics) {
                    presenter.analyticsLogger.logEvent(rensaTorFooterUiState.analyticsData)
                }
            }
            9 -> {
                val commentActions = target as CommentActions
                val socialAction = argument as SocialAction
                // Removes this one action from the collection of pending social actions; an action
                // that is absent leaves the collection unchanged.
                commentActions.actions.remove(socialAction)
            }
            10 -> {
                val socialConfigHolder = target as SocialConfigHolder
                val socialApiConfig = argument as SocialApiConfig
                // The config is stored before the base URL, and the base URL comes from a fixed
                // literal, not from the config. removeSuffix drops only one trailing slash.
                socialConfigHolder.config = socialApiConfig
                socialConfigHolder.baseUrl = "https://content-host.example/feed/".removeSuffix("/")
            }
            11 -> {
                val ticketCacheManager = target as TicketCacheManager
                val ticketId = argument as String
                val cacheStore = ticketCacheManager.cacheStore
                // The ticket is dropped from both the keyed cache entries and the ticket list, so
                // neither view keeps it.
                cacheStore.cache.entries.remove(ticketId)
                // The list is copied, filtered and then assigned back, so the property gets a new
                // list instead of being changed in place.
                val tickets = cacheStore.tickets.toMutableList()
                tickets.removeAll(TicketIdMatcher(ticketId, 25))
                cacheStore.tickets = tickets
            }
            12 -> {
                val allowancesHolder = target as AllowancesHolder
                val allowancesConfig = argument as String
                // The raw string is passed on as is; parsing it is left to the allowances object.
                allowancesHolder.allowances.setAllowancesV2(allowancesConfig)
            }
            13 -> {
                val homePresenter = target as HomePresenter
                val homeFlagUpdate = argument as HomeFlagUpdate
                val flagState = homePresenter.flagState
                // Atomic update of the state flow
                do {
                    val value = flagState.value
                } while (!flagState.compareAndSet(value, kotlin.collections.d0_2.d(value, homeFlagUpdate.id)))
            }
            14 -> {
                val streamInfoSource = target as StreamInfoSource
                val streamProviderInfo = argument as StreamProviderInfo
                // The stream info is wrapped as a successful result before it is emitted to
                // subscribers of the subject.
                streamInfoSource.streamInfoSubject.onNext(DataResult(DataSuccess(streamProviderInfo)))
            }
            15 -> {
                val streamPreviewConfig = target as StreamPreviewConfig
                val streamId = argument as String
                // Branches 15 to 19, 21 and 22 do the same thing for different sources: they push
                // the received id into that source's id stream, which its subscribers react to.
                streamPreviewConfig.streamIds.onNext(streamId)
            }
            16 -> {
                val betRadarStreamSource = target as BetRadarStreamSource
                val streamId = argument as String
                betRadarStreamSource.streamIds.onNext(streamId)
            }
            17 -> {
                val statsApiConfigDependencies = target as StatsApiConfigDependencies
                val streamId = argument as String
                statsApiConfigDependencies.streamIds.onNext(streamId)
            }
            18 -> {
                val imgArenaStreamSource = target as ImgArenaStreamSource
                val eventId = argument as String
                imgArenaStreamSource.eventIds.onNext(eventId)
            }
            19 -> {
                val infrontStreamSource = target as InfrontStreamSource
                val streamId = argument as String
                infrontStreamSource.streamIds.onNext(streamId)
            }
            20 -> {
                val performStreamSource = target as PerformStreamSource
                val uuids = argument as String
                val streamUuids = performStreamSource.streamUuids
                // Splits on the first colon only. "abc:def:ghi" gives "abc" and "def:ghi". With no
                // colon, both calls return the whole input, so "abc" gives "abc" twice.
                val first = uuids.substringBefore(":", uuids)
                val second = uuids.substringAfter(":")
                streamUuids.onNext(StreamUuids(first, second))
            }
            21 -> {
                val liveStreamSource = target as LiveStreamSource
                val streamId = argument as String
                liveStreamSource.streamIds.onNext(streamId)
            }
            22 -> {
                val videoStreamSource = target as VideoStreamSource
                val streamId = argument as String
                videoStreamSource.streamIds.onNext(streamId)
            }
            23 -> {
                val matchDataWrapper = target as MatchDataWrapper
                val visualizationLoader = argument as VisualizationLoader
                val matchData = matchDataWrapper.matchData
                // The statistics match id takes priority. The event id is used only when that id
                // is missing, and only if it parses as a Long.
                val emitted = matchData.statistics?.matchId?.let { matchId ->
                    visualizationLoader.visualizationIds.onNext(DataResult(DataSuccess(T_2.K1(matchId))))
                } ?: matchData.event?.id?.toLongOrNull()?.let { eventId ->
                    visualizationLoader.visualizationIds.onNext(DataResult(DataSuccess(eventId)))
                }
                // emitted is null only when neither id was available, for example with no
                // statistics and an event id of "x12"; the loader then gets an error instead of a
                // value.
                if (emitted == null) {
                    visualizationLoader.visualizationIds.onError(
                        NullPointerException("Missing id while fetching visualization.")
                    )
                }
            }
            24 -> {
                val matchCache = target as MatchCache
                val matchEntry = argument as MatchEntry
                // Removes the cache entry under the match entry's id; other entries stay as they
                // are.
                matchCache.entries.remove(matchEntry.id)
            }
            25 -> {
                val ticketSyncManager = target as TicketSyncManager
                val tickets = argument as List<Ticket>?
                val sessionChanges = (ticketSyncManager.sessionProvider as UserSessionProvider).sessionChanges
                // A new session-change subscription is created and added to the manager's
                // disposables every time this branch runs, whether or not tickets were passed.
                val subscription = H_2(sessionChanges).listen(
                    TicketSyncConsumer(ticketSyncManager, 2),
                    LoggingErrorConsumer(LogHub.root, 21)
                )
                val disposables = ticketSyncManager.disposables
                AppUtils.addTo(disposables, subscription)
                // Only active tickets are subscribed, and an empty result becomes null and is
                // skipped. For example, three tickets with one active subscribes a one-id list.
                if (tickets != null) {
                    val ticketIds = tickets
                        .filter { it.isActive() }
                        .map { it.ticketId }
                        .takeIf { it.isNotEmpty() }
                    if (ticketIds != null) {
                        val completion = ticketSyncManager.ticketRepository.subscribeTickets(ticketIds)
                        val observer = CompletionCallback(
                            LoggingErrorConsumer(LogHub.root, 18),
                            0,
                            TicketSyncAction(22, ticketIds)
                        )
                        // The observer is attached to the subscription result first and then added
                        // to disposables, so it is released together with the manager's other
                        // subscriptions.
                        completion.attach(observer)
                        AppUtils.addTo(disposables, observer)
                    }
                }
            }
            26 -> {
                val ticketSyncManager = target as TicketSyncManager
                val ticket = argument as Ticket
                val disposables = ticketSyncManager.disposables
                val ticketIds = listOf(ticket.ticketId)
                // The single ticket is subscribed without the active check used in branch 25.
                val completion = ticketSyncManager.ticketRepository.subscribeTickets(ticketIds)
                val observer = CompletionCallback(
                    LoggingErrorConsumer(LogHub.root, 19),
                    0,
                    TicketSyncAction(23, ticket)
                )
                completion.attach(observer)
                AppUtils.addTo(disposables, observer)
            }
            27 -> {
                val ticketSocketManager = target as TicketSocketManager
                val ticketApiConfig = argument as TicketApiConfig
                // Setup runs only when no connection exists. The new connection is stored before
                // the socket is built, so a failed init is not retried by a later run.
                if (ticketSocketManager.connection == null) {
                    val connection = SocketConnection(ticketSocketManager.clientProvider)
                    ticketSocketManager.connection = connection
                    val url = ticketApiConfig.socketUrl
                    val options = ticketApiConfig.socketOptions
                    if (connection.socket == null || !connection.isStarted) {
                        println("Init socket.")
                        // A failure while building options or the socket is only printed, so
                        // execution still reaches the start step below with whatever state the
                        // connection has.
                        try {
                            val engineOptions = SocketConnection.buildOptions(options)
                            connection.options = engineOptions
                            val socket = io.socket.client.b_2.a(url, engineOptions)
                            connection.socket = socket
                            // Connect, disconnect and error handlers are registered on the socket
                            // right after it is created and stored on the connection.
                            socket.B("connect", connection.onConnect)
                            connection.socket?.B("disconnect", connection.onDisconnect)
                            connection.socket?.B("error", connection.onError)
                            println("Socket initialized: $url")
                        } catch (e: Exception) {
                            System.err.println("Socket init failed: $url - $e")
                        }
                    }
                    val currentConnection = ticketSocketManager.connection
                    if (currentConnection != null) {
                        // The connection is marked started even if socket creation failed; the
                        // connect step is posted only when a socket exists.
                        currentConnection.isStarted = true
                        println("Connecting to socket: " + currentConnection.options?.b)
                        val socket = currentConnection.socket
                        if (socket != null) {
                            SocketEventQueue.post(io.socket.client.t_2(socket, 0))
                        }
                    }
                }
            }
            28 -> {
                val ticketListPresenter = target as TicketListPresenter
                val ticketId = argument as String
                // The cashout for this ticket is ended with the confirmation-failure result type.
                ticketListPresenter.endCashout(CashoutIntentEndResultType.CONFIRMATION_FAILURE, ticketId)
            }
            else -> {
                val withdrawalPresenter = target as WithdrawalPresenter
                val transactionId = argument as String
                // The view must be a WithdrawalView and also a BaseFragment, since it is cast to
                // both.
                val view = withdrawalPresenter.view as WithdrawalView
                val message = withdrawalPresenter.localizationManager.localize("label_withdrawal_cancellation")
                // The localized cancellation label is wrapped as the snackbar text before the view
                // shows it.
                val snackbarMessage = SnackbarMessage(0, message, null, null, null, 123)
                (view as BaseFragment<*>).showSnackbarMessage(snackbarMessage)
                // The state update carrying the transaction id happens after the message is shown.
                withdrawalPresenter.stateStore.update(WithdrawalStateUpdate(transactionId, 7))
            }
        }
    }
}
