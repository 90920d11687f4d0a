/*
 * Drives the lineups screen. observeData combines three inputs into LineupsDataWrapper: the
 * interactor's lineups stream, a local LineupsState store and an environment flag. It emits
 * screen-open analytics from that data, maps it to UI items and pushes them to the view.
 * onShowAllClick changes the local state, which makes the combined stream emit again. Team
 * selection navigates to team details, and onViewReadyForSurvey opens a survey dialog for the
 * first active survey found. Every view call casts the view to BaseFragment, so the view must be
 * one.
 */
package stats.lineups

import analyticsmapper.CompetitionTableMapper
import app.util.AppUtils
import fragment.BaseFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import seltato.SeltaToAnalyticsModel
import com.norrivia.stats.analytics.model.SeltaToLineupState
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.state.LineupsState
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.LineupsDataWrapper
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import app.config2.EnvironmentFlagStore
import lineups.interactor.TvBetslipStore
import lineups.ui.LineupsUiMapper
import lineups.ui.TvStatsRefresher
import lineups.model.ScreenOpenInput
import app.rx.mappers.CompositeMapper
import app.flow.collect2.StateStore
import config.ConfigProvider2
import app.survey.SurveyDisplayType as SurveyEventSource
import app.survey.SurveyRequest
import app.survey.mapper.toEventState
import app.survey.usecase.CheckActiveSurveyUseCase as ChallengeSource
import lineups.ui.createNoLineupsState
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable

/**
 * argsData is public because LineupsCombiner copies it into every wrapper. It is also the last
 * source of ids for analytics.
 */
class LineupsPresenter(
    val argsData: LineupsArgsData.General,
    private val interactor: TvBetslipStore,
    private val mapper: LineupsUiMapper,
    private val screenOpenDataMapper: TvStatsRefresher,
    private val configProvider: ConfigProvider2,
    private val checkActiveSurveyUseCase: ChallengeSource
) : BasePresenter<LineupsView>(interactor), StatsScopeKey {
    /**
     * Starts with an empty map. As a combineLatest source, each update re-runs LineupsCombiner
     * with the latest lineups and flag.
     */
    private val stateHolder = StateStore<LineupsState>(LineupsState(emptyMap()))

    /**
     * The cast throws ClassCastException if the view is not a BaseFragment.
     */
    fun navigateToTeamDetails(argsData: TeamDetailsArgsData) {
        (view as BaseFragment<LineupsView>).navigateTo(StatsScreenType.TEAM_DETAILS, argsData)
    }

    override fun onSelectTeam(teamDetailsArgs: TeamDetailsArgsData) = navigateToTeamDetails(teamDetailsArgs)

    /**
     * Applies toggle(key) to the current state, so two clicks on the same key apply it twice.
     */
    override fun onShowAllClick(key: String) {
        val toggle: LineupsState.() -> LineupsState = { toggle(key) }
        stateHolder.update(toggle)
    }

    /**
     * Loading is shown before subscribing, and both the success and the error callback hide it.
     */
    override fun observeData() {
        (view as BaseFragment<LineupsView>).setLoading(true)

        val upcomingUseCase = interactor.observeLineups()
        val environmentFlagUseCase = (configProvider as EnvironmentFlagStore).observeEnvironmentFlag()
        val lineupsCombiner = LineupsCombiner(this)
        // combineLatest emits only after each of the three sources has emitted once, then on every
        // later emission from any of them.
        val dataStream: Observable<LineupsDataWrapper> = Observable.combineLatest(
            upcomingUseCase, stateHolder, environmentFlagUseCase, lineupsCombiner
        )
        val dataStream2 = io.reactivex.rxjava3.internal.operators.observable.V_2(
            emitScreenOpenData(dataStream, ::createScreenOpenData) {
                CompetitionTableMapper.createScreenOpenModel(
                    argsData,
                    CompetitionTableMapper.toMatchStatus(argsData.status)
                )
            }.observeOn(Schedulers.io()),
            CompositeMapper(23, mapper),
            1
        )

        // On error, the view shows the no-lineups empty state instead of a list.
        dataStream2.subscribeUi(false, {
            (view as BaseFragment<LineupsView>).updateListData(it, null)
            (view as BaseFragment<LineupsView>).setLoading(false)
        }, {
            (view as BaseFragment<LineupsView>).showEmptyScreen(mapper.createNoLineupsState(null))
            (view as BaseFragment<LineupsView>).setLoading(false)
        })
    }

    /**
     * Builds the screen-open analytics model, taking each id from the squads first and from
     * argsData only when the squads lack it.
     */
    private fun createScreenOpenData(input: LineupsDataWrapper): SeltaToAnalyticsModel {
        val squadState = input.squadState
        val general = argsData
        val screenInput = ScreenOpenInput(squadState, general)
        val homeTeamData = squadState.homeSquad
        val homeSquadTeam = homeTeamData?.team
        val awayTeamData = squadState.awaySquad
        val teamShort = awayTeamData?.team
        val matchInfoArgsData = general.matchId
        // The sport id comes from the home team unless the result is null. For example, with no
        // home team and an away team present, the away team's value is used.
        var sportId: String? = homeSquadTeam?.let { T_2.k3(it.sportId) }
        if (sportId == null) {
            // The away team wins whenever it exists, even if its result is null. argsData's
            // sportId is used only when there is no away team.
            sportId = if (teamShort != null) T_2.k3(teamShort.sportId) else T_2.k3(general.sportId)
        }
        // If the home team yields null, an id is built from argsData.homeTeamId with "br" and
        // "team". It stays null when both are absent.
        var broId = homeSquadTeam?.let { T_2.l3(it.id) }
        if (broId == null) broId = general.homeTeamId?.let { T_2.p3("br", "team", it) }
        // Same rule for the away team, using argsData.awayTeamId.
        var awayTeamBroId: String? = teamShort?.let { T_2.l3(it.id) }
        if (awayTeamBroId == null) awayTeamBroId = general.awayTeamId?.let { T_2.p3("br", "team", it) }
        val matchStatus = CompetitionTableMapper.toMatchStatus(general.status)
        // Formation wins over lineup, and lineup wins over squad. For example, with no formation
        // or lineups, a home squad of 0 players and an away squad of 11 players gives SQUAD. Empty
        // or missing squads on both sides give null.
        val lineupSel = when {
            squadState.hasFormation() -> SeltaToLineupState.FORMATION
            squadState.hasHomeLineup() || squadState.hasAwayLineup() -> SeltaToLineupState.LINEUP
            else -> {
                val homeSquadPlayers = homeTeamData?.players
                val awaySquadPlayers = awayTeamData?.players
                when {
                    homeSquadPlayers != null && homeSquadPlayers.size > 0 -> SeltaToLineupState.SQUAD
                    awaySquadPlayers != null && awaySquadPlayers.size > 0 -> SeltaToLineupState.SQUAD
                    else -> null
                }
            }
        }
        // Arguments are positional, so the nulls mark fields this screen leaves unset.
        return SeltaToAnalyticsModel(sportId, null, null, general.competitionId, matchInfoArgsData, null, matchStatus, null, broId, awayTeamBroId, null, null, null, lineupSel)
    }

    /**
     * The request names the LINEUPS source, the sport id as text, the match id and the match
     * status mapped to an event state.
     */
    override fun onViewReadyForSurvey() {
        val request = SurveyRequest(
            SurveyEventSource.LINEUPS,
            argsData.sportId.toString(),
            argsData.matchId,
            argsData.status.toEventState()
        )

        // firstOrError keeps only the first emitted survey. A stream that completes empty signals
        // an error instead.
        val b = kotlinx.coroutines.rx3.e_2.b(checkActiveSurveyUseCase.observeActiveSurvey(request), kotlin.coroutines.EmptyCoroutineContext)
            .firstOrError()

        // The survey found becomes the dialog's args. Only a success callback is passed here.
        b.subscribeUi(false, {
            (view as BaseFragment<LineupsView>).navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(it))
        })
    }
}
