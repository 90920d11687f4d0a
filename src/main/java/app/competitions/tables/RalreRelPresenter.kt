/*
 * Runs a team's standings page by loading the team's league tables, its cup data, tennis rankings
 * (real or empty) and a static asset image URL. These are combined into one four-part state and
 * passed through a data mapper to the view. The first load starts in observeData only while no
 * data is held. Filter, expand and season changes then mutate the CompetitionsState and call
 * emitCurrentData, which replays the held data through the same subscribeToData pipeline so the
 * view re-renders without a new fetch. Click handlers build args for competition, match or team
 * detail screens, and several of them also record an analytics event built from the held data.
 */
package app.competitions.tables

import app.analytics.events.AnalyticsManager

import android.os.Bundle

import app.competition.DetailsArgsMappers.toDravaNiaArgsData
import app.competition.DetailsArgsMappers.toTeamDetailsArgsData

import assets.GetStaticAssetImageUrlUseCase

import cacheupdates.TennisRankingsCacheUpdater

import caching.observeCached

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.CupsByTeam
import com.ixvavan.FeatureType
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model.CompetitionsState
import com.norrivia.sport.stats.team.details.models.TeamDetailsAnalytics
import com.norrivia.stats.data.model.TennisTablesType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.navigation.StatsScreenType

import app.util2.CombinedState
import common.Quadruple

import competitionapi.TeamCompetitionsRequest

import competitions.CompetitionDataManager
import competitiondata.CompetitionDataManagerImpl
import competitiondata.TeamCompetitionsCacheUpdater

import competitionsui.CompetitionsMapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2

import kotlinx.coroutines.rx3.asObservable

import logging.LoggingErrorConsumer as ErrorLoggingConsumer

import navigationutils.navigateToScreen

import disposables.addDisposable
import rxutils.addSubscription

import screenopen.TeamStandingsScreenOpenDataMapper

import analytics.ScreenOpenData

import screenopenfactory.createScreenOpenData

import screensource.createScreenSource

import survey.ActiveSurveyRequest as SurveyRequest
import survey.model.SurveyScreen

import survey.ChallengeSource as CheckActiveSurveyUseCase

import tennisapi.TennisRankingsRequest
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The constructor dependencies drive loading, mapping, survey checks and analytics, and argsData
 * supplies the team id, team name, sport id and feature list used throughout.
 */
class RalreRelPresenter(
    val argsData: RalreRelArgsData.General,
    val competitionDataManager: CompetitionDataManager,
    val mapper: CompetitionsMapper,
    val screenOpenDataMapper: TeamStandingsScreenOpenDataMapper,
    val analyticsManager: AnalyticsManager,
    val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
) : BasePresenter<RalreRelView>(), RalreRelContract {

    /**
     * The last loaded tables, cups and two further parts. Null means nothing has loaded yet:
     * observeData then starts a fetch and emitCurrentData does nothing. Every sportId lookup reads
     * first, then second, then falls back to 0.
     */
    var teamDetailsViewModel: Quadruple<TablesByTeam, CupsByTeam, *, *>? = null
    /**
     * Holds the user's home/away positions, table filters, expanded item ids and season key. The
     * mapper reads it on each emission, and restoreState replaces it wholesale.
     */
    var state = CompetitionsState()

    /** The loaded data that the mapper (CompetitionTablesMapper) keeps here while it maps it. */
    @Suppress("UNCHECKED_CAST")
    var standingsData: CombinedState<*, *, *, *>?
        get() = teamDetailsViewModel
        set(value) {
            // Only a Quadruple or null can be stored; any other CombinedState type fails this cast
            // at runtime.
            teamDetailsViewModel = value as Quadruple<TablesByTeam, CupsByTeam, *, *>?
        }

    /** The mappers of the page's tables and cups. */
    val dataMapper: CompetitionsMapper get() = mapper

    /** The screen-open data of the page from its args. */
    val screenOpenMapper: TeamStandingsScreenOpenDataMapper get() = screenOpenDataMapper

    /** The page's data came: its screen-open event is recorded from its team. */
    fun showTeamScreen(table: TablesByTeam, cups: CupsByTeam) = trackScreenOpen(table, cups)

    override fun onHeaderActionClick() {}

    /**
     * Asks whether a survey is active for the team standings screen, passing the sport id as a
     * string. A result goes to RalreRelCallback with 3, and an error goes to the logging consumer.
     */
    override fun onViewReadyForSurvey() {
        val request = SurveyRequest(SurveyScreen.TEAM_STANDINGS, argsData.sportId.toString())
        val observable = checkActiveSurveyUseCase.execute(request).asObservable()

        // Subscription work runs on the io scheduler whatever the operator order, while results
        // are delivered on the main thread.
        val disposable = H_2(observable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                RalreRelCallback(this, 3),
                ErrorLoggingConsumer(uU.c_2.a, 15),
            )
        // Kept in the presenter's compositeDisposable so the request can be cleared together with
        // the other subscriptions.
        compositeDisposable.addSubscription(disposable)
    }

    override fun observeData() {
        val viewModel = teamDetailsViewModel

        if (viewModel == null) {
            val fragment = getView() as RalreRelFragment
            // Shows the refresh spinner while the first load runs; if the binding is null, nothing
            // is shown.
            fragment.binding?.swipeRefreshLayout?.isRefreshing = true
            val features = argsData.features
            // ATP is checked before WTA, so a feature list holding both tables loads ATP rankings
            // only.
            val source = if (features != null && features.contains(FeatureType.FEATURETYPE_ATP_TABLE)) {
                // combineLatest waits until all four sources have emitted once, then emits again
                // whenever any of them emits. A cached value followed by a network value therefore
                // reaches the mapper twice.
                Observable.combineLatest(
                    observeTablesByTeam(),
                    observeCupsByTeam(),
                    observeTennisRankings(TennisTablesType.ATP),
                    getStaticAssetImageUrlUseCase(),
                    AtpStandingsCombiner,
                )
            } else if (argsData.features?.contains(FeatureType.FEATURETYPE_WTA_TABLE) == true) {
                Observable.combineLatest(
                    observeTablesByTeam(),
                    observeCupsByTeam(),
                    observeTennisRankings(TennisTablesType.WTA),
                    getStaticAssetImageUrlUseCase(),
                    WtaStandingsCombiner,
                )
            } else {
                // Teams without ATP/WTA tables get empty rankings
                Observable.combineLatest(
                    observeTablesByTeam(),
                    observeCupsByTeam(),
                    Observable.just(TennisRankings()),
                    getStaticAssetImageUrlUseCase(),
                    DefaultStandingsCombiner,
                )
            }
            // Each combined emission passes through the mapping pipeline, and the subscription is
            // tied to compositeDisposable.
            compositeDisposable.addDisposable(subscribeToData(source))
        } else {
            // Data is already held, for example after the view was recreated, so only the
            // screen-open event is recorded and nothing is fetched again.
            trackScreenOpen(
                viewModel.first,
                viewModel.second,
            )
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // A null bundle or a missing key yields a fresh, empty state.
        state = bundle?.getParcelable<CompetitionsState>("compatitions_state") ?: CompetitionsState()
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelable("compatitions_state", state)
    }

    /**
     * position is stored per seasonId. For analytics, 1 maps to "Home", 2 to "Away" and any other
     * value to "All".
     */
    override fun onHomeAwayFilterSelected(position: Int, seasonId: String, tableName: String, sectionName: String) {
        state.tableFilters[seasonId] = position
        // The table is matched when the table id (its season id and a sub-table's name, as the
        // mapper builds it) equals seasonId, and the first match wins.
        val obrariaUsSeason = teamDetailsViewModel?.first
            ?.tables?.firstOrNull { table -> table.tables.any { table.season?.id.toString() + it.name == seasonId } }
            ?.obrariaUsSeason
        // If nothing is loaded or no table matches, the season name, type and year are sent as
        // null and the sport id as 0.
        analyticsManager.trackEvent(
            AnalyticsEvent.Team_Competitions_Filter_Home_Away,
            TeamDetailsAnalytics(
                T_2.J1(argsData.teamId),
                argsData.teamName.orEmpty(),
                teamDetailsViewModel?.first?.team?.sportId
                    ?: teamDetailsViewModel?.second?.team?.sportId
                    ?: 0,
                when (position) {
                    1 -> "Home"
                    2 -> "Away"
                    else -> "All"
                },
                obrariaUsSeason?.name,
                obrariaUsSeason?.type,
                obrariaUsSeason?.year?.toString(),
            )
        )
        // Re-runs the mapper on the held data so the new home/away choice shows at once.
        emitCurrentData()
    }

    /**
     * Looks up the first table whose season id equals the wrapper's seasonId. Its competition name
     * is used if present, otherwise the tournament name.
     */
    override fun onShowMoreClick(dravaNiaWrapper: DravaNiaWrapper) {
        val table = teamDetailsViewModel?.first
            ?.tables?.firstOrNull { it.season?.id == dravaNiaWrapper.seasonId }
        analyticsManager.trackEvent(
            AnalyticsEvent.Team_Competitions_Show_More,
            TeamDetailsAnalytics(
                teamId = T_2.J1(argsData.teamId),
                teamName = argsData.teamName.orEmpty(),
                sportId = teamDetailsViewModel?.first?.team?.sportId
                    ?: teamDetailsViewModel?.second?.team?.sportId
                    ?: 0,
                competitionName = table?.obrariaUsSeason?.name ?: table?.tournament?.name,
                seasonType = table?.obrariaUsSeason?.type,
                season = table?.obrariaUsSeason?.year?.toString(),
            )
        )

        // The analytics event has already been sent, so when no args can be built the click is
        // tracked but nothing is opened.
        val dravaNiaArgsData = toDravaNiaArgsData(
            dravaNiaWrapper,
            DravaNiaSource.TEAM_DETAILS_STANDINGS_TABLE
        )
        if (dravaNiaArgsData != null) {
            val fragment = getView() as RalreRelFragment
            navigateToScreen(
                fragment.navigator,
                fragment.activity,
                StatsScreenType.COMPETITION_DETAILS,
                dravaNiaArgsData,
            )
        }
    }

    /**
     * A null wrapper does nothing. Unlike onShowMoreClick, this handler navigates first and
     * records the cup tree event afterwards.
     */
    override fun onCupTreeClick(dravaNiaViewModel: DravaNiaWrapper?) {
        if (dravaNiaViewModel != null) {
            val dravaNiaArgsData = toDravaNiaArgsData(
                dravaNiaViewModel,
                DravaNiaSource.TEAM_DETAILS_STANDINGS_CUP_TREE
            )
            if (dravaNiaArgsData != null) {
                val fragment = getView() as RalreRelFragment
                navigateToScreen(
                    fragment.navigator,
                    fragment.activity,
                    StatsScreenType.COMPETITION_DETAILS,
                    dravaNiaArgsData,
                )
            }

            val table = teamDetailsViewModel?.first
                ?.tables?.firstOrNull { it.season?.id == dravaNiaViewModel.seasonId }
            analyticsManager.trackEvent(
                AnalyticsEvent.Team_Competitions_Show_Cup_Tree,
                TeamDetailsAnalytics(
                    teamId = T_2.J1(argsData.teamId),
                    teamName = argsData.teamName.orEmpty(),
                    sportId = teamDetailsViewModel?.first?.team?.sportId
                        ?: teamDetailsViewModel?.second?.team?.sportId
                        ?: 0,
                    competitionName = table?.obrariaUsSeason?.name ?: table?.tournament?.name,
                    seasonType = table?.obrariaUsSeason?.type,
                    season = table?.obrariaUsSeason?.year?.toString(),
                )
            )
        }
    }

    override fun onMatchClick(matchDetailsArgsData: MatchDetailsArgsData) {
        // Only statsPageSelection inside pagerInfo is replaced, with the "TDSD" screen source;
        // every other field of the args stays as clicked.
        val matchData = matchDetailsArgsData.copy(
            pagerInfo = matchDetailsArgsData.pagerInfo.copy(statsPageSelection = createScreenSource("TDSD"))
        )
        getView().navigateTo(StatsScreenType.MATCH_DETAILS, matchData)
    }

    override fun onTableFilterSelected(filterPage: Int, tableId: String) {
        // The filter is recorded in state first, so the re-emitted data is mapped with the new
        // page.
        state.setFilter(filterPage, tableId)
        emitCurrentData()
    }

    override fun onExpandToggle(id: Int) {
        val expandedItems = state.expandedItems
        // Toggles membership: remove returns true when the id was present. For example, with {7}
        // expanded, a click on 7 leaves {}, and a click on 9 gives {7, 9}.
        if (!expandedItems.remove(id)) {
            expandedItems.add(id)
        }
        emitCurrentData()
    }

    override fun onSeasonFilterSelected(filterLabel: String) {
        // The label becomes the season key that the mapper filters by, and the same label is sent
        // as the analytics season.
        state.filterKey = filterLabel
        analyticsManager.trackEvent(
            AnalyticsEvent.Team_Competitions_Show_Season,
            TeamDetailsAnalytics(
                teamId = T_2.J1(argsData.teamId),
                teamName = argsData.teamName.orEmpty(),
                sportId = teamDetailsViewModel?.first?.team?.sportId
                    ?: teamDetailsViewModel?.second?.team?.sportId
                    ?: 0,
                season = filterLabel,
            )
        )
        emitCurrentData()
    }

    override fun onNavigationData(data: Any) {
        // Ignores any payload that is not a TeamDetailsData.
        if (data !is TeamDetailsData) {
            return
        }
        val fragment = getView() as RalreRelFragment
        val teamDetailsArgsData = toTeamDetailsArgsData(
            data,
            createScreenSource("TDSD"),
        )
        navigateToScreen(
            fragment.navigator,
            fragment.activity,
            StatsScreenType.TEAM_DETAILS,
            teamDetailsArgsData,
        )
    }

    override fun onFooterActionClick() {}

    /**
     * Wraps the held data in a one-item Observable, so only the mapping step runs again against
     * the current state.
     */
    fun emitCurrentData() {
        val viewModel = teamDetailsViewModel ?: return
        compositeDisposable.addDisposable(
            subscribeToData(
                Observable.just(viewModel)
            )
        )
    }

    /**
     * Each item first goes to RalreRelCallback with 0, then through V_2 with
     * RalreRelDataMapper(this) and 1. The work runs on io, and results and errors reach
     * RalreRelCallback with 1 and 2 on the main thread. The caller must keep the returned
     * Disposable.
     */
    fun subscribeToData(source: Observable<*>) =
        V_2(
            ObservableDoOnEach(
                source as Observable<CombinedState<*, *, *, *>>,
                RalreRelCallback(this, 0),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION,
            ),
            RalreRelDataMapper(this),
            1,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RalreRelCallback(this, 1),
                RalreRelCallback(this, 2),
                Functions.EMPTY_ACTION,
            )

    /**
     * Fetches the config, then the team's competitions request with 2, and after success updates
     * the cache with 1. observeCached reads cupsCache under the team id. Errors switch to the CUPS
     * fallback, so one failing source does not end combineLatest.
     */
    fun observeCupsByTeam(): Observable<CupsByTeam> {
        val teamId = T_2.J1(argsData.teamId)
        // This works only with CompetitionDataManagerImpl; any other implementation makes the cast
        // throw.
        val manager = competitionDataManager as CompetitionDataManagerImpl
        val api = manager.api
        val request = api.getConfig()
            .flatMap(TeamCompetitionsRequest(api, teamId, 2))
            .doAfterSuccess(TeamCompetitionsCacheUpdater(manager, teamId, 1))
        return observeCached(manager.cupsCache, teamId, request, true)
            .onErrorResumeNext(RalreRelFallbacks.CUPS)
    }

    /**
     * Follows the same pattern as observeCupsByTeam, but uses request argument 5, cache updater
     * argument 2, tablesCache and the TABLES fallback.
     */
    fun observeTablesByTeam(): Observable<TablesByTeam> {
        val teamId = T_2.J1(argsData.teamId)
        val manager = competitionDataManager as CompetitionDataManagerImpl
        val api = manager.api
        val request = api.getConfig()
            .flatMap(TeamCompetitionsRequest(api, teamId, 5))
            .doAfterSuccess(TeamCompetitionsCacheUpdater(manager, teamId, 2))
        return observeCached(manager.tablesCache, teamId, request, true)
            .onErrorResumeNext(RalreRelFallbacks.TABLES)
    }

    /**
     * The cache key is the rankings type, so ATP and WTA results are cached and observed
     * separately.
     */
    fun observeTennisRankings(type: TennisTablesType): Observable<TennisRankings> {
        val manager = competitionDataManager as CompetitionDataManagerImpl
        val api = manager.api
        val request = api.getConfig()
            .flatMap(TennisRankingsRequest(api, 5, type))
            .doAfterSuccess(TennisRankingsCacheUpdater(manager, 25, type))
        return observeCached(manager.tennisRankingsCache, type, request, true)
            .onErrorResumeNext(RalreRelFallbacks.RANKINGS)
    }

    /**
     * The team comes from the tables first and from the cups second.
     */
    fun trackScreenOpen(
        tablesByTeam: TablesByTeam,
        cupsByTeam: CupsByTeam,
    ) {
        val view = getView()
        val team = tablesByTeam.team ?: cupsByTeam.team
        // With no team in either part, the screen-open data is built from argsData alone.
        if (team == null) {
            view.markScreenOpen(
                createScreenOpenData(
                    argsData,
                )
            )
            return
        }

        val teamId = T_2.l3(team.id)
        val sport = T_2.k3(team.sportId)
        // Marks the screen open with the loaded team's sport and id, and passes null as the middle
        // value.
        view.markScreenOpen(
            ScreenOpenData(
                sport,
                null,
                teamId,
            )
        )
    }
}
