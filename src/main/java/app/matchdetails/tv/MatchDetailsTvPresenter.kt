/*
 * Drives a match TV panel that plays either a stream or a visualization and shows match pages
 * beside it. onStart calls loadPlayback, which hands the args to the interactor and builds several
 * Rx chains: match overlay data merged with formation configs and a feature flag, the stream or
 * visualization playback, stream picker config and overlay state. Each chain is routed to an
 * indexed ResultHandler. onAction reacts to motion transitions, clicks, stream picks and reload
 * requests, calling resetPlayback before loadPlayback whenever the playback must be rebuilt.
 * argsData, motionState, currentPage and the two StateSubjects are shared between these paths, and
 * analytics read them.
 */
package app.matchdetails.tv

import base.BasePresenter
import base.DefaultConsumers
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.MultimediaContentType
import com.norrivia.analytics.model.MultimediaManipulationType
import com.norrivia.analytics.model.MultimediaRequestLocation
import com.norrivia.analytics.model.MultimediaRequestResult
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.customview.motion.MatchDetailsTvMotionTransitionState
import com.norrivia.stats.feature.tv.matchdetails.model.analytics.MatchDetailsTvFailureAnalyticsReason
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvSource
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvPlaybackOverlayState
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvStreamListState
import com.norrivia.stats.navigation.StatsScreenType
import config.ConfigMappers
import config.StatsConfigProviderImpl
import configimpl.ConfigProviderImpl
import delegatefactory.firstThen
import eventdetails.EventDetailsPage
import eventdetails.EventDetailsPageState
import generalpages.GeneralMatchDetailsPagesMapper
import io.reactivex.rxjava3.internal.operators.observable.V_2
import java.util.concurrent.TimeUnit
import lineuptitle.ObserveIsLineupAlternativeTitleEnabledUseCase
import language.LanguageManager
import matchdetailsui.MatchDetailsAnalyticsLogger
import matchdetailsui.MatchDetailsThemeProvider
import mvp.ActionData
import mvp.CommonViewEvent
import mvp.OpenScreenEvent
import pagepublisher.StatsEventDetailsPagePublisher
import pagepublisherimpl.StatsEventDetailsPagePublisherImpl
import preferences.MatchDetailsTvTooltipSeen
import preferences.PreferenceUpdate
import zalrazo.GetShowSoccerZalraZoUseCase
import zalrazo.ZalraZoConfigMapper
import presenteractions.IndexedAction
import rxstate.StateSubject
import rxutils.withInitialDelay
import soccerpages.SoccerMatchDetailsPagerMapper
import statsanalytics.StatsFeatureAnalyticsEventLogger
import statsfeature.StatsFeatureConfigProvider
import streamerrors.GeolocationException
import streamerrors.NoDepositException
import streamerrors.NotLoggedInException
import tverrors.PlaybackErrorInput
import tvinteractor.FormationConfigMapper
import tvinteractor.MatchDetailsTvInteractor
import tvmappers.ScoreboardMapper
import tvmappers.StreamErrorMapper
import tvmappers.StreamPickerMapper
import tvmappers.StreamPlaybackMapper
import tvmappers.VisualizationPlaybackMapper
import tvpersistence.MatchDetailsTvPersistenceManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.asFlow

/**
 * The args arrive as a plain constructor parameter and are copied into a mutable property, so
 * loadPlayback can later replace them with the args of a picked or reloaded match.
 */
class MatchDetailsTvPresenter(
    argsData: MatchDetailsTvArgsData,
    val interactor: MatchDetailsTvInteractor,
    val statsEventDetailsPagePublisher: StatsEventDetailsPagePublisher,
    val generalMatchDetailsPagesMapper: GeneralMatchDetailsPagesMapper,
    val soccerMatchDetailsPagerMapper: SoccerMatchDetailsPagerMapper,
    val scoreboardMapper: ScoreboardMapper,
    val streamPlaybackMapper: StreamPlaybackMapper,
    val visualizationPlaybackMapper: VisualizationPlaybackMapper,
    val streamPickerMapper: StreamPickerMapper,
    val streamErrorMapper: StreamErrorMapper,
    val themeProvider: MatchDetailsThemeProvider,
    val persistenceManager: MatchDetailsTvPersistenceManager,
    val matchDetailsAnalyticsLogger: MatchDetailsAnalyticsLogger,
    val statsFeatureAnalyticsEventLogger: StatsFeatureAnalyticsEventLogger,
    val languageManager: LanguageManager,
    val statsFeatureConfigProvider: StatsFeatureConfigProvider,
    val getShowSoccerZalraZoUseCase: GetShowSoccerZalraZoUseCase,
    val observeIsLineupAlternativeTitleEnabledUseCase: ObserveIsLineupAlternativeTitleEnabledUseCase,
) : BasePresenter(),
    MatchDetailsTvView {

    /**
     * Holds the args of the playback now loaded. loadPlayback overwrites it, and the analytics
     * methods and the reload comparison in onAction read it.
     */
    var argsData = argsData
    /**
     * Starts with both flags false. The SET_STREAM_TYPE, SET_VISUALIZATION_TYPE, SHOW_STREAM_LIST
     * and RESET_STREAM_LIST functions update it. It is also an input of featureConfiguration, so
     * every change re-emits the stream picker configuration.
     */
    val streamListState = StateSubject(MatchDetailsTvStreamListState(false, false))
    /**
     * Starts with false. Its value is read as isVisible on a playback click, and it is also
     * subscribed in loadPlayback through handler 3.
     */
    val overlayState = StateSubject(MatchDetailsTvPlaybackOverlayState(false))
    /**
     * Holds only the overlay auto-hide timer. It is kept apart from the inherited subscriptions,
     * so onStop can cancel the timer without tearing down the playback chains.
     */
    val disposables = CompositeDisposable()
    /**
     * Starts as FULLSCREEN and is overwritten on each MotionTransitionCompleted. Before that
     * happens, the old value serves as the previous state for manipulation analytics, and it also
     * decides what a playback click does.
     */
    var motionState = MatchDetailsTvMotionTransitionState.FULLSCREEN
    /**
     * Set back to true by resetPlayback and onStop.
     */
    var isPlaybackReady = true
    /**
     * Falls back to the default start page when the pager info gives none. A COMMENTS page hides
     * the bottom bar in onStart, onPageChanged and on return to fullscreen.
     */
    var currentPage: MatchDetailsPageType =
        argsData.matchArgsData.pagerInfo.startPage ?: MatchDetailsArgsData.PagerInfo.defaultStartPage
    /**
     * Delegated to firstThen with STREAM_PICKER_SHOW_DELAY and 0. loadPlayback reads it to delay
     * the stream picker chain, and it restores the initial value when the type moves from
     * visualization to stream.
     */
    var streamPickerShowDelay: Long by firstThen(STREAM_PICKER_SHOW_DELAY, 0L)
    /**
     * Set back to true in resetPlayback.
     */
    var isFirstLoad = true

    /**
     * Delegated to firstThen with false and true. onPageChanged reads it to decide whether to log
     * a page-opened event.
     */
    var isLoggedNavigatedToMatchDetails: Boolean by firstThen(false, true)

    /**
     * Stays null until it is assigned, so the pager fallbacks in logPlaybackOpened yield null
     * until then.
     */
    var pagerState: EventDetailsPageState? = null

    /**
     * The match id prefers the BetRadar id, then the Axilis id, then the pager's stats match id.
     * For example, with no BetRadar id and Axilis id 42, it is whatever T_2.p3("ax", "match", 42)
     * returns. The sport id falls back to the pager stats in the same way, and the event id comes
     * only from the pager.
     */
    fun logPlaybackOpened(error: Throwable?, type: MatchDetailsTvType) {
        val matchData = argsData.matchArgsData

        val matchId =
            matchData.matchInfo.betRadarMatchId?.let { T_2.p3("br", "match", it) }
                ?: matchData.matchInfo.axilisMatchId?.let { T_2.p3("ax", "match", it) }
                ?: pagerState?.details?.statsInfo?.matchId

        val sportId =
            matchData.sportInfo.sportPlatformId ?: pagerState?.details?.statsInfo?.sportId

        val eventId = pagerState?.details?.offerInfo?.eventId

        when (type) {
            MatchDetailsTvType.STREAM -> {
                // A null error means the stream was allowed. In that case is_allowed is 1, but
                // reason still falls through to UNKNOWN, because the when below has no null
                // branch.
                val isAllowed = error == null
                val reason =
                    when (error) {
                        is GeolocationException -> MatchDetailsTvFailureAnalyticsReason.GEOLOCATION.value
                        is NotLoggedInException -> MatchDetailsTvFailureAnalyticsReason.NOT_LOGGED_IN.value
                        is NoDepositException -> MatchDetailsTvFailureAnalyticsReason.NO_DEPOSIT.value
                        else -> MatchDetailsTvFailureAnalyticsReason.UNKNOWN.value
                    }
                val bundle =
                    statsFeatureAnalyticsEventLogger.createBundle(
                        "match_id" to matchId,
                        "sport_id" to sportId,
                        "EventId" to eventId,
                        "is_allowed" to if (isAllowed) 1 else 0,
                        "reason" to reason,
                    )
                // The event is logged straight through the logger's Firebase instance under a
                // fixed name, so any change to the name changes the analytics series.
                statsFeatureAnalyticsEventLogger.firebaseAnalytics.logEvent("Match_Details_Stream_Open", bundle)
            }
            MatchDetailsTvType.VISUALIZATION -> {
                // Visualization opens carry no allowed flag or reason, only the three identifiers.
                val bundle =
                    statsFeatureAnalyticsEventLogger.createBundle(
                        "match_id" to matchId,
                        "sport_id" to sportId,
                        "EventId" to eventId,
                    )
                statsFeatureAnalyticsEventLogger.firebaseAnalytics.logEvent("Match_Details_Visualisation_Open", bundle)
            }
        }
    }

    /**
     * Playback is loaded first, so interactor args exist before anything else runs. The bottom bar
     * is then set for the start page, PLAYBACK_STARTED is sent, and only after that does the page
     * publisher stream start feeding handler 4.
     */
    override fun onStart() {
        loadPlayback(argsData = argsData)
        setBottomBarVisible(currentPage != MatchDetailsPageType.COMMENTS)
        handleAction(MatchDetailsTvLifecycleEvent.PLAYBACK_STARTED)
        observe(
            (statsEventDetailsPagePublisher as StatsEventDetailsPagePublisherImpl).pages,
            ResultHandler(this, 4),
            DefaultConsumers.LOG_ERROR,
        )
    }

    /**
     * Clears the inherited subscriptions and the overlay timer, and returns both StateSubjects and
     * the two flags to their start values. onAction calls it before loadPlayback, so the chains of
     * the old match stop before new ones are subscribed.
     */
    fun resetPlayback() {
        subscriptions.clear()
        disposables.clear()
        overlayState.update(MatchDetailsTvFunctions.RESET_OVERLAY)
        streamListState.update(MatchDetailsTvFunctions.RESET_STREAM_LIST)
        isPlaybackReady = true
        isFirstLoad = true
        // Both events are sent in this order: stopped first, then reset.
        handleActions(MatchDetailsTvLifecycleEvent.PLAYBACK_STOPPED, MatchDetailsTvLifecycleEvent.PLAYBACK_RESET)
    }

    /**
     * Rebuilds every playback chain for the given args. The order matters: the error state is
     * cleared, the args are stored and passed to the interactor, and init and loading states are
     * emitted before any chain that reads interactor data is subscribed.
     */
    fun loadPlayback(argsData: MatchDetailsTvArgsData) {

        // Compared against the old args before they are overwritten. Only a switch from
        // visualization to stream restores the picker delay to its initial value.
        if (this.argsData.type == MatchDetailsTvType.VISUALIZATION && argsData.type == MatchDetailsTvType.STREAM) {
            streamPickerShowDelay = firstThen(STREAM_PICKER_SHOW_DELAY, 0L).initialValue
        }
        this.argsData = argsData
        onStateChanged(
            PlaybackErrorState(),
        )
        val matchData = argsData.matchArgsData
        // Must run before interactor.matchDataSource and the playback streams are read below,
        // since those belong to the match set here.
        interactor.setArgs(matchData)
        onStateChanged(
            PlaybackInitState(true),
        )

        val matchDataSource = interactor.matchDataSource
        val matchDetailsOverlayInfo = matchDataSource.observe()

        // Casting the config provider to ConfigProviderImpl gives observeConfig. The same cast is
        // used for the ZalraZo config provider below.
        val sportFormationsFlow = (interactor.appConfigProvider as ConfigProviderImpl).observeConfig()
        val mappedTeamsSportFormation =
            V_2(sportFormationsFlow, FormationConfigMapper, 1)
                .distinctUntilChanged()
        val prematchFormations =
            (getShowSoccerZalraZoUseCase.configProvider as ConfigProviderImpl).observeConfig()
        val mappedPrematchFormations = V_2(prematchFormations, ZalraZoConfigMapper, 1).distinctUntilChanged()
        // The mapped prematch formations become a Flow and are handed, with an empty coroutine
        // context, to e_2.b, whose result goes into combineLatest as an Observable.
        val prematchFormationsFlow = mappedPrematchFormations.asFlow()
        val context = kotlin.coroutines.EmptyCoroutineContext
        val prematchFormationsObservable = kotlinx.coroutines.rx3.e_2.b(prematchFormationsFlow, context)

        // Watches the stats-localised-formation-tab flag with default false under the DEFAULT
        // product key, as a fourth input of the overlay combination.
        val isLineupTabNameNew =
            kotlinx.coroutines.rx3.e_2.b(
                observeIsLineupAlternativeTitleEnabledUseCase.featureFlagProvider.observeFlag(
                    "stats-localised-formation-tab",
                    false,
                    FeatureFlagProductKey.DEFAULT,
                ),
                context,
            )
        // combineLatest emits nothing until all four sources have emitted once. After that, any
        // change in one source re-runs MatchDetailsTvOverlayCombiner with the latest values of the
        // others, and distinctUntilChanged drops equal results.
        val apiModel =
            Observable
                .combineLatest(
                    matchDetailsOverlayInfo,
                    mappedTeamsSportFormation,
                    prematchFormationsObservable,
                    isLineupTabNameNew,
                    MatchDetailsTvOverlayCombiner,
                ).distinctUntilChanged()

        // Combined data is moved to the background scheduler, passed through BonusSectionUiModel
        // index 1, deduplicated, and held back 500 ms before handler 2 receives it.
        val fragments =
            V_2(apiModel.observeOn(schedulerProvider().background), BonusSectionUiModel(this, 1), 1)
                .distinctUntilChanged()
                .delay(500L, TimeUnit.MILLISECONDS, schedulerProvider().background)

        observe(fragments, ResultHandler(this, 2), MatchDetailsTvFunctions.LOG_ERROR)

        val cbInfo = streamListState
        // Only STREAM and VISUALIZATION build a playback chain. Each sets the loading state, marks
        // the stream list type and subscribes its own success and error handlers.
        when (argsData.type) {
            MatchDetailsTvType.STREAM -> {
                onStateChanged(
                    PlaybackLoadingState(true),
                )
                cbInfo.update(MatchDetailsTvFunctions.SET_STREAM_TYPE)
                // throttleLatest with 1000 ms passes the first item at once, then the latest one
                // per window. Items at 0, 200 and 700 ms reach BonusSectionUiModel index 3 at
                // about 0 and 1000 ms, carrying the 0 and 700 ms values. Handler 7 gets results
                // and handler 8 gets errors.
                observe(
                    V_2(
                        interactor.streamPlayback
                            .distinctUntilChanged()
                            .throttleLatest(1000L, TimeUnit.MILLISECONDS, schedulerProvider().background)
                            .observeOn(schedulerProvider().background),
                        BonusSectionUiModel(this, 3),
                        1,
                    ),
                    ResultHandler(this, 7),
                    ResultHandler(this, 8),
                )
            }
            MatchDetailsTvType.VISUALIZATION -> {
                onStateChanged(
                    PlaybackLoadingState(true),
                )
                cbInfo.update(MatchDetailsTvFunctions.SET_VISUALIZATION_TYPE)
                // Same throttling as the stream branch, using BonusSectionUiModel index 4, with
                // handler 9 for results and handler 10 for errors.
                observe(
                    V_2(
                        interactor.visualizationPlayback
                            .distinctUntilChanged()
                            .throttleLatest(1000L, TimeUnit.MILLISECONDS, schedulerProvider().background)
                            .observeOn(schedulerProvider().background),
                        BonusSectionUiModel(this, 4),
                        1,
                    ),
                    ResultHandler(this, 9),
                    ResultHandler(this, 10),
                )
            }
            else -> Unit
        }

        // A second subscription to the match data source, apart from the overlay combination,
        // going through BonusSectionUiModel index 2 to handler 5, with handler 6 for errors.
        observe(
            V_2(matchDataSource.observe().observeOn(schedulerProvider().background), BonusSectionUiModel(this, 2), 1).distinctUntilChanged(),
            ResultHandler(this, 5),
            ResultHandler(this, 6),
        )

        // Pairs the TV config, mapped with STREAM_PICKER_CONFIG, with the latest stream list
        // state, so both a config change and a stream list update re-emit.
        val featureConfiguration =
            Observable.combineLatest(
                V_2(
                    kotlinx.coroutines.rx3.e_2.b(
                        (interactor.statsConfigProvider as StatsConfigProviderImpl).tvConfigSource.observe(),
                        context,
                    ),
                    ConfigMappers.STREAM_PICKER_CONFIG,
                    1,
                ),
                cbInfo,
                bR.a_2.c,
            )

        // streamPickerShowDelay is read once, when this chain is built, so a later change to the
        // delegate only takes effect on the next loadPlayback.
        observe(
            withInitialDelay(
                streamPickerShowDelay,
                V_2(featureConfiguration.distinctUntilChanged().observeOn(schedulerProvider().background), BonusSectionUiModel(this, 0), 1).distinctUntilChanged(),
            ),
            ResultHandler(this, 0),
            ResultHandler(this, 1),
        )

        // Overlay changes go to handler 3 only when the value differs from the last one.
        observe(overlayState.distinctUntilChanged(), ResultHandler(this, 3), DefaultConsumers.LOG_ERROR)
    }

    /**
     * Logs a multimedia_request_result event for the current args. A null throwable counts as
     * success with no failure reason, and any other throwable is mapped to a reason by its type.
     */
    fun trackPlaybackFailure(toValue: Throwable?) {
        val argsData = argsData
        val matchData = argsData.matchArgsData

        // Unlike logPlaybackOpened, there is no pager fallback here. With neither id present, the
        // match id is an empty string, and a null sport id is also sent as an empty string.
        val matchId =
            matchData.matchInfo.betRadarMatchId?.let { T_2.p3("br", "match", it) }
                ?: matchData.matchInfo.axilisMatchId?.let { T_2.p3("ax", "match", it) }
                ?: ""

        val sportId =
            matchData.sportInfo.sportPlatformId

        val isSuccess = toValue == null
        val failureReason =
            when (toValue) {
                // Null must come first, so that success leaves the reason null rather than
                // UNKNOWN.
                null -> null
                is GeolocationException -> MatchDetailsTvFailureAnalyticsReason.GEOLOCATION
                is NotLoggedInException -> MatchDetailsTvFailureAnalyticsReason.NOT_LOGGED_IN
                is NoDepositException -> MatchDetailsTvFailureAnalyticsReason.NO_DEPOSIT
                else -> MatchDetailsTvFailureAnalyticsReason.UNKNOWN
            }

        statsFeatureAnalyticsEventLogger.logEvent(
            "multimedia_request_result",
            MultimediaRequestResult(
                when (argsData.type) {
                    MatchDetailsTvType.STREAM -> MultimediaContentType.STREAM
                    MatchDetailsTvType.VISUALIZATION -> MultimediaContentType.VISUALISATION
                },
                matchId,
                sportId ?: "",
                if (isSuccess) "yes" else "no",
                when (argsData.source) {
                    MatchDetailsTvSource.MATCH_DETAILS_SCOREBOARD -> MultimediaRequestLocation.SCOREBOARD
                    MatchDetailsTvSource.MATCH_DETAILS_TV_PICKER_LIST -> MultimediaRequestLocation.EVENT_LIST
                    MatchDetailsTvSource.TICKET -> MultimediaRequestLocation.TICKET
                },
                failureReason?.value,
            ),
        )
    }

    /**
     * Null is allowed and is sent as is. The fullscreen branch in onAction first sends null and
     * then the real value.
     */
    fun setBottomBarVisible(
        isVisible: Boolean?,
    ) {
        onStateChanged(
            BottomBarVisibilityState(isVisible),
        )
    }

    /**
     * Stores the new page type, then logs the page opening unless the firstThen-backed flag reads
     * true.
     */
    override fun onPageChanged(newPage: EventDetailsPage) {
        val mappedTab = newPage
        currentPage = mappedTab.pageType

        if (!isLoggedNavigatedToMatchDetails) {
            matchDetailsAnalyticsLogger.logPageOpened(pagerState?.details, mappedTab.pageType)
        }

        // A COMMENTS page hides the bottom bar and every other page shows it. The state is emitted
        // directly and then again through setBottomBarVisible with the same value.
        val isVisible = mappedTab.pageType != MatchDetailsPageType.COMMENTS
        onStateChanged(
            BottomBarVisibilityState(isVisible),
        )

        setBottomBarVisible(if (mappedTab.pageType == MatchDetailsPageType.COMMENTS) false else true)
    }

    /**
     * Every action is cast to MatchDetailsTvAction before the base class sees it, so any other
     * ActionData type throws ClassCastException here.
     */
    override fun onAction(actionData: ActionData) {
        super.onAction(actionData as MatchDetailsTvAction)
        when (actionData) {
            is MotionTransitionStarted -> {
                // Only the start of a FULLSCREEN to MINIMIZED transition has an effect: the
                // overlay is hidden and MINIMIZE_STARTED is sent. Other started transitions are
                // ignored.
                when {
                    actionData.fromState == MatchDetailsTvMotionTransitionState.FULLSCREEN && actionData.toState == MatchDetailsTvMotionTransitionState.MINIMIZED -> {
                        overlayState.update(MatchDetailsTvFunctions.HIDE_OVERLAY)
                        handleAction(CommonViewEvent.MINIMIZE_STARTED)
                    }
                }
            }
            else -> {
                // The close event is shared by the DISMISSED transition and the CLOSE click.
                val action = MatchDetailsTvCloseEvent
                when (actionData) {
                    is MotionTransitionCompleted -> {
                        // The old motion state is captured before it is overwritten below, because
                        // UNPIN and UNHIDE depend on where the transition came from.
                        val prevState = motionState
                        val argsData = argsData
                        actionData.let { action ->
                            with(action) {
                                if (state != MatchDetailsTvMotionTransitionState.DISMISSED) {
                                    statsFeatureAnalyticsEventLogger.logMultimediaManipulation(
                                        argsData.type,
                                        when {
                                            state == MatchDetailsTvMotionTransitionState.FULLSCREEN -> MultimediaManipulationType.PIN
                                            state == MatchDetailsTvMotionTransitionState.HIDDEN -> MultimediaManipulationType.HIDE
                                            prevState == MatchDetailsTvMotionTransitionState.FULLSCREEN &&
                                                state == MatchDetailsTvMotionTransitionState.MINIMIZED ->
                                                MultimediaManipulationType.UNPIN
                                            prevState == MatchDetailsTvMotionTransitionState.HIDDEN &&
                                                state == MatchDetailsTvMotionTransitionState.MINIMIZED ->
                                                MultimediaManipulationType.UNHIDE
                                            else -> MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
                                        },
                                    )
                                }
                            }
                        }
                        motionState = actionData.state
                        if (actionData.state == MatchDetailsTvMotionTransitionState.DISMISSED) {
                            handleAction(action)
                        }

                        // Any state other than fullscreen shows the bottom bar.
                        if (actionData.state != MatchDetailsTvMotionTransitionState.FULLSCREEN) {
                            setBottomBarVisible(true)
                        }

                        // Returning to fullscreen emits null, then the value for the current page,
                        // so the COMMENTS page keeps the bar hidden.
                        if (actionData.state == MatchDetailsTvMotionTransitionState.FULLSCREEN) {
                            setBottomBarVisible(null)
                            setBottomBarVisible(if (currentPage == MatchDetailsPageType.COMMENTS) false else true)
                        }
                    }
                    is StreamPicked -> {
                        // A picked stream always rebuilds playback as STREAM with the picker-list
                        // source, even when the same match is picked again.
                        resetPlayback()
                        loadPlayback(
                            argsData =
                                MatchDetailsTvArgsData(
                                    actionData.matchArgsData,
                                    MatchDetailsTvType.STREAM,
                                    MatchDetailsTvSource.MATCH_DETAILS_TV_PICKER_LIST,
                                ),
                        )
                    }
                    is PlaybackRedirect -> {
                        // Redirect clears the loading state after forwarding the target, so no
                        // spinner stays up behind the redirected screen.
                        handleAction(RedirectEvent(actionData.target))
                        onStateChanged(
                            PlaybackLoadingState(false),
                        )
                    }
                    is PlaybackError -> {
                        showError(error = actionData.error)
                    }
                    is ReloadRequested -> {
                        val argsData = actionData.argsData
                        // Only MatchDetailsTvArgsData can reload. Any other args type is only
                        // logged.
                        if (argsData is MatchDetailsTvArgsData) {
                            // The fullscreen transition is requested before the comparison, so it
                            // happens even when the playback is not rebuilt.
                            if (argsData.initialMotionState == MatchDetailsTvMotionTransitionState.FULLSCREEN) {
                                handleAction(MotionTransitionEvent(MatchDetailsTvMotionTransitionState.FULLSCREEN))
                            }
                            val argsDataType = argsData.type
                            val matchId = argsData.matchArgsData.matchInfo.axilisMatchId
                            val betradarMatchId = argsData.matchArgsData.matchInfo.betRadarMatchId
                            val currentArgsData = this.argsData
                            val currentMatchId = currentArgsData.matchArgsData.matchInfo.axilisMatchId
                            val currentBetradarMatchId =
                                currentArgsData.matchArgsData.matchInfo.betRadarMatchId
                            // The playback is rebuilt only if the type or either match id differs.
                            // A reload with the same type, Axilis id and BetRadar id keeps the
                            // running playback untouched.
                            if (currentArgsData.type != argsDataType || currentMatchId != matchId || currentBetradarMatchId != betradarMatchId) {
                                resetPlayback()
                                loadPlayback(argsData)
                            }
                        } else {
                            uU.c_2.a.c("Can't reload TV playback due to wrong args data format.")
                        }
                    }
                    // Opens the fullscreen screen with the current args, then logs
                    // ENTER_FULLSCREEN for the current type.
                    MatchDetailsTvClickAction.ENTER_FULLSCREEN -> {
                        handleAction(
                            OpenScreenEvent(
                                StatsScreenType.MATCH_DETAILS_TV_FULLSCREEN,
                                argsData,
                            ),
                        )
                        statsFeatureAnalyticsEventLogger.logMultimediaManipulation(
                            argsData.type,
                            MultimediaManipulationType.ENTER_FULLSCREEN,
                        )
                    }
                    MatchDetailsTvClickAction.PLAYBACK_CLICK -> {
                        // The motion state decides the effect. Fullscreen toggles the overlay,
                        // minimized expands to fullscreen, hidden restores to minimized, and any
                        // other state does nothing.
                        when (motionState) {
                            MatchDetailsTvMotionTransitionState.FULLSCREEN -> {
                                // The cast assumes the subject always holds a
                                // MatchDetailsTvPlaybackOverlayState.
                                val isOverlayVisible = (overlayState.currentValue() as MatchDetailsTvPlaybackOverlayState).isVisible
                                if (isOverlayVisible) {
                                    overlayState.update(MatchDetailsTvFunctions.HIDE_OVERLAY)
                                } else {
                                    // When the overlay is hidden, a click shows it and starts the
                                    // auto-hide timer. When it is visible, a click hides it at
                                    // once.
                                    hideOverlayAfterDelay()
                                }
                            }
                            MatchDetailsTvMotionTransitionState.MINIMIZED -> {
                                handleAction(MotionTransitionEvent(MatchDetailsTvMotionTransitionState.FULLSCREEN))
                            }
                            MatchDetailsTvMotionTransitionState.HIDDEN -> {
                                handleAction(MotionTransitionEvent(MatchDetailsTvMotionTransitionState.MINIMIZED))
                            }
                            else -> Unit
                        }
                    }
                    MatchDetailsTvClickAction.MINIMIZE -> {
                        handleAction(
                            MotionTransitionEvent(
                                MatchDetailsTvMotionTransitionState.MINIMIZED,
                            ),
                        )
                    }
                    MatchDetailsTvClickAction.STREAM_LIST_CLICK -> {
                        streamListState.update(MatchDetailsTvFunctions.SHOW_STREAM_LIST)
                    }
                    MatchDetailsTvClickAction.CLOSE -> {
                        handleAction(action)
                    }
                    // Back press minimizes the panel instead of closing it, the same as the
                    // MINIMIZE click.
                    MatchDetailsTvClickAction.BACK_PRESSED -> {
                        handleAction(
                            MotionTransitionEvent(
                                MatchDetailsTvMotionTransitionState.MINIMIZED,
                            ),
                        )
                    }
                    MatchDetailsTvClickAction.TOOLTIP_DISMISSED -> {
                        // Pushes a tooltip-seen preference into the persistence manager's update
                        // subject.
                        persistenceManager.updates.onNext(
                            PreferenceUpdate(MatchDetailsTvTooltipSeen()),
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancels only the overlay timer, not the playback subscriptions, then restores the overlay
     * and shows the bottom bar before the base onStop runs.
     */
    override fun onStop() {
        isPlaybackReady = true
        disposables.clear()
        overlayState.update(MatchDetailsTvFunctions.OVERLAY_ON_STOP)
        setBottomBarVisible(true)
        handleAction(MatchDetailsTvLifecycleEvent.PLAYBACK_STOPPED)
        super.onStop()
    }

    /**
     * The throwable is logged, wrapped in PlaybackErrorInput and mapped by streamErrorMapper. The
     * error state is emitted before loading is cleared, so the error is set by the time loading
     * turns off.
     */
    fun showError(error: Throwable?) {
        uU.c_2.a.d(error)
        val gqlException = PlaybackErrorInput(error)
        val gqlError = streamErrorMapper.map(gqlException)

        onStateChanged(
            PlaybackErrorState(
                true,
                gqlError,
            ),
        )
        onStateChanged(
            PlaybackLoadingState(false),
        )
    }

    /**
     * Shows the overlay and arms a 6000 ms timer on the background scheduler, whose observer
     * carries IndexedAction 18. Clearing disposables first cancels any earlier timer, so only the
     * newest one stays pending.
     */
    fun hideOverlayAfterDelay() {
        overlayState.update(MatchDetailsTvFunctions.SHOW_OVERLAY)
        disposables.clear()
        val timer = Completable.timer(6000L, TimeUnit.MILLISECONDS, schedulerProvider().background)
        val observer = RQ.f_2(uU.c_2.a::d, 0, IndexedAction(18, this))
        timer.subscribe(observer)
        disposables.add(observer)
    }

    companion object {
        /**
         * The value 900 is given as the first argument of the firstThen delegate for
         * streamPickerShowDelay, and loadPlayback reads the initial value back when switching from
         * visualization to stream.
         */
        private val STREAM_PICKER_SHOW_DELAY: Long = 900
    }
}
