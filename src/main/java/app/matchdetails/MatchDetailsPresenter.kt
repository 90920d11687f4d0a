/*
 * Drives the match details screen by loading details for argsData in observeData and feeding the
 * view from several streams built on matchDetailsFlow: the loading indicator, pages, scoreboard
 * and toolbar, plus page-open requests. The pages stream fills pagerState and tabsState, and the
 * scoreboard mapper and TV click logging read those later. currentPage is set by onPageSelected
 * and goes into both the page input and the TV navigation arguments. pause re-arms the one-time
 * opened analytics event.
 */
package app.matchdetails

import app.lineups.flags.LineupAlternativeTitleUseCase
import app.logging.LoggerImpl
import app.match.pages.MatchDetailsPage
import app.match.pages.MatchDetailsPagerState
import match.details.MatchDetailsLoader
import app.matchdetails.events.StatsEventDetailsPagePublisher
import app.matchdetails.pages.MatchDetailsPagesInput
import app.matchdetails.pages.MatchDetailsPagesMapper
import app.matchdetails.scoreboard.ScoreboardMapper
import app.matchdetails.tabs.MatchDetailsTabsSwitchUseCase
import app.matchdetails.tabs.state.MatchDetailsTabsState
import app.matchdetails.toolbar.ToolbarMapper
import disposables.addDisposable
import app.rx.debounceUpdates
import app.stats.providers.BigMatchVisualizationProvider
import app.stats.providers.DetailsAnalyticsLogger
import app.stats.providers.NotificationsProvider
import app.stats.providers.SocialProvider
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvSource
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.stats.navigation.StatsScreenType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.H_2
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MatchDetailsPresenter(
    private val argsData: MatchDetailsArgsData,
    private val matchDetailsInteractor: MatchDetailsLoader,
    private val notificationsProvider: NotificationsProvider,
    private val bigMatchVisualizationProvider: BigMatchVisualizationProvider,
    private val matchDetailsPagesMapper: MatchDetailsPagesMapper,
    private val scoreboardMapper: ScoreboardMapper,
    private val toolbarMapper: ToolbarMapper,
    private val analyticsLogger: DetailsAnalyticsLogger,
    private val socialProvider: SocialProvider,
    private val calculateLiveMatchTabsSwitchUseCase: MatchDetailsTabsSwitchUseCase,
    private val statsEventDetailsPagePublisher: StatsEventDetailsPagePublisher,
    private val observeIsLineupAlternativeTitleEnabledUseCase: LineupAlternativeTitleUseCase,
) : BasePresenter<MatchDetailsScreenContract>(), MatchDetailsPresenterContract {

    private var hasPages = false
    /**
     * Latest pages model. It stays null until the first pages emission, so a TV click logged
     * before then passes a null pager.
     */
    private var pagerState: MatchDetailsPagerState? = null
    /**
     * Written only by onPageSelected. While it is null, withCurrentPage falls back to the default
     * start page and the first selection is not logged as a page change.
     */
    private var currentPage: MatchDetailsPageType? = null
    /**
     * Read by the scoreboard mapper on every details emission, so scoreboards mapped before the
     * first pages get null.
     */
    private var tabsState: MatchDetailsTabsState? = null
    private var isScoreboardVisible = false
    private var isToolbarVisible = false
    /**
     * Starts true so the first pages emission logs the opened event.
     */
    private var shouldTrackOpenedEvent = true
    private var title = ""

    override fun pause() {
        // Re-armed before releasing so the first pages emission after resuming logs the opened
        // event again.
        shouldTrackOpenedEvent = true
        releaseResources()
    }

    override fun onPageSelected(newPage: MatchDetailsPage) {
        // For comments the app bar collapses with animation and is disabled further down. Any
        // other page enables it again.
        val isCommentsPage = newPage.type == MatchDetailsPageType.COMMENTS
        if (isCommentsPage) {
            view.toolbar?.appBarLayout?.setExpanded(false, true)
        }

        val previousPageType = currentPage
        currentPage = newPage.type
        // Logs only a real change after an earlier selection: null then STATS logs nothing, STATS
        // then COMMENTS logs once, and COMMENTS then COMMENTS logs nothing.
        if (currentPage != previousPageType && previousPageType != null) {
            analyticsLogger.logPageChanged(pagerState?.pager, newPage)
        }
        view.toolbar?.appBarLayout?.isEnabled = !isCommentsPage
    }

    fun openTvStream() {
        // Only the stream entry logs a click; openTvVisualization navigates without logging.
        analyticsLogger.logTvClick(pagerState?.pager)
        view.navigateTo(
            screenType = StatsScreenType.MATCH_DETAILS_TV,
            dataType = MatchDetailsTvArgsData(
                argsData = withCurrentPage(argsData),
                selectedType = MatchDetailsTvType.STREAM,
                source = MatchDetailsTvSource.MATCH_DETAILS_SCOREBOARD,
            ),
        )
    }

    fun openTvVisualization() {
        view.navigateTo(
            screenType = StatsScreenType.MATCH_DETAILS_TV,
            dataType = MatchDetailsTvArgsData(
                argsData = withCurrentPage(argsData),
                selectedType = MatchDetailsTvType.VISUALIZATION,
                source = MatchDetailsTvSource.MATCH_DETAILS_SCOREBOARD,
            )
        )
    }

    override fun observeData() {
        // Loading starts before any subscription, and each stream below reads matchDetailsFlow on
        // its own.
        matchDetailsInteractor.loadMatchDetails(argsData)
        val scheduler = Schedulers.io()

        // Hides the loading indicator once the first loaded data arrives
        addDisposable(
            compositeDisposable,
            H_2(
                matchDetailsInteractor.matchDetailsFlow
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .filter { it.isLoaded },
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showLoading(false) }, LoggerImpl::logError),
        )

        // combineLatest emits only after all four sources have emitted once; the formation-title
        // flag defaults to false. The switchMap re-emits the same details each time notifications
        // change and drops the notification stream of older details. currentPage is read whenever
        // a combination is built.
        addDisposable(
            compositeDisposable,
            debounceUpdates(
                300L,
                Observable.combineLatest(
                    matchDetailsInteractor.matchDetailsFlow.switchMap { details ->
                        notificationsProvider.observeNotifications(details).map { details }
                    },
                    calculateLiveMatchTabsSwitchUseCase.observeTabsSwitch(),
                    socialProvider.socialRepository.observeState().asObservable(),
                    observeIsLineupAlternativeTitleEnabledUseCase.featureFlagProvider
                        .observeFlag("stats-localised-formation-tab", false, FeatureFlagProductKey.DEFAULT)
                        .asObservable(),
                ) { details, tabsSwitch, socialState, isLineupAlternativeTitleEnabled ->
                    MatchDetailsPagesInput(details, tabsSwitch, socialState, isLineupAlternativeTitleEnabled, currentPage)
                }
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .map { matchDetailsPagesMapper.map(it) }
                    .distinctUntilChanged { previous, current -> previous.pager == current.pager }
                    .doOnEach { notification ->
                        val pages = notification.value
                        // notification.value is null for error and completion, so only a real
                        // pages value can log, and the flag limits it to one log per opening.
                        if (pages != null && shouldTrackOpenedEvent) {
                            shouldTrackOpenedEvent = false
                            analyticsLogger.logMatchDetailsOpened(pages.pager)
                        }
                    },
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pages ->
                        pagerState = pages
                        // Updates only with a new pager, since emissions with an equal pager were
                        // dropped by distinctUntilChanged.
                        tabsState = pages.tabsState
                        hasPages = true
                        view.showPages(pages)
                    },
                    LoggerImpl::logError
                ),
        )

        // Runs after the loading subscription is set up, but that subscription hides on the main
        // thread, so when observeData runs there the hide cannot come before this show.
        view.showLoading(true)

        // tabsState is read as each details value is mapped, so it reflects the last pages
        // received, or null before any.
        addDisposable(
            compositeDisposable,
            debounceUpdates(
                300L,
                matchDetailsInteractor.matchDetailsFlow
                    .subscribeOn(rxSchedulers.background)
                    .observeOn(rxSchedulers.background)
                    .map { scoreboardMapper.map(it, tabsState) },
            )
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { scoreboard ->
                        isScoreboardVisible = true
                        view.showScoreboard(scoreboard)
                    },
                    {
                        // An error ends this subscription, so the scoreboard stays hidden until
                        // observeData subscribes again.
                        isScoreboardVisible = false
                        view.hideScoreboard()
                    }
                ),
        )

        // Pairs each details value with its visualization availability and drops the availability
        // stream of older details. distinctUntilChanged uses toolbar equality, so an identical
        // toolbar is not shown again.
        addDisposable(
            compositeDisposable,
            matchDetailsInteractor.matchDetailsFlow
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .switchMap { details ->
                    bigMatchVisualizationProvider.observeVisualization(details).map { isAvailable -> details to isAvailable }
                }
                .observeOn(scheduler)
                .map { toolbarMapper.map(it) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { toolbar ->
                        title = toolbar.title
                        isToolbarVisible = true
                        view.showToolbar(toolbar)
                    },
                    LoggerImpl::logError
                ),
        )

        addDisposable(
            compositeDisposable,
            statsEventDetailsPagePublisher.eventDetailsPage
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pageType -> view.openPage(pageType) },
                    LoggerImpl::logError
                ),
        )
    }

    /**
     * Copies data but takes pagerInfo from argsData, replacing only its currentPage.
     */
    fun withCurrentPage(data: MatchDetailsArgsData): MatchDetailsArgsData = data.copy(
        pagerInfo = argsData.pagerInfo.copy(
            currentPage = currentPage ?: MatchDetailsArgsData.PagerInfo.defaultStartPage
        ),
    )
}
