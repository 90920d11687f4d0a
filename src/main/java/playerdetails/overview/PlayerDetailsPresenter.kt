/*
 * Builds the player details overview screen by merging three streams: loaded player details, a
 * store of season UI state, and a static asset image URL. Each combined emission caches the
 * player, feeds screen-open data, and is mapped into the content shown by the view. User actions
 * on filters, seasons and clubs log analytics and then either push a state update or navigate. The
 * state store is seeded from the screen arguments and is saved to and restored from a Bundle.
 */
package playerdetails.overview

import stats.analytics.StatsEventLogger
import android.os.Bundle
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.PlayerDetails
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import extensions.applyFilter
import app.headerfilter.FilterOption
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.e_2
import fragment.BaseFragment
import playerdetails.PlayerDetailsLoader
import stats.dormero.DormeRoMapper
import dormero.ScreenOpenDataMapper
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import schedulers.SchedulersProvider
import seasonfilter.SelectedSeasonUpdate
import app.flow.collect2.StateStore
import survey.CheckActiveSurveyUseCase
import surveymodel.CheckSurveyParams
import surveymodel.SurveyPageTypePage

/**
 * Collaborators are public vals because SeasonToggleUpdate reads argsData, statsAnalyticsLogger
 * and playerDetails straight from this presenter.
 */
class PlayerDetailsPresenter(
    val playerDetailsInteractor: PlayerDetailsLoader,
    val mapper: DormeRoMapper,
    val screenOpenDataMapper: ScreenOpenDataMapper,
    val argsData: PlayerDetailsArgsData,
    val statsAnalyticsLogger: StatsEventLogger,
    val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : BasePresenter<DormeRoView>(), PlayerDetailsView {

    /**
     * Built once at construction. The expanded set holds (seasonId, teamId) pairs, the same key
     * shape that SeasonToggleUpdate toggles.
     */
    val stateStore = run {
        val initialSeasonId = argsData.seasonInfo.initialSeasonId
        // Null when the arguments carry no team id. In that case the initial season cannot be
        // expanded below.
        val teamId = argsData.teamInfo.teamId?.let { T_2.K1(it).toInt() }
        val expandedSeasons = HashSet<Pair<String, Int>>()
        val state = DormeRoState(null, expandedSeasons, initialSeasonId, teamId)
        // The initially selected season starts expanded
        if (initialSeasonId != null && teamId != null) {
            expandedSeasons.add(initialSeasonId to teamId)
        }
        StateStore(state)
    }
    /**
     * Cached from each combined emission in observeData. It stays null until the first one, so
     * analytics sent earlier carry null id and name.
     */
    var playerDetails: PlayerDetails? = null
    var filters = emptyList<FilterOption>()

    /**
     * The analytics call comes first. The store update then re-emits through combineLatest in
     * observeData, so the screen is mapped again with the new season.
     */
    override fun onFilterChanged(filter: FilterOption) {
        val selectedSeasonName = filter.label().toString()
        statsAnalyticsLogger.logPlayerSeasonFilter(
            name = playerDetails?.player?.name,
            sportId = argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) },
            playerId = playerDetails?.player?.id,
        )

        stateStore.update(SelectedSeasonUpdate(selectedSeasonName))
    }

    override fun onSeasonSelected(seasonId: Int, activeSeason: FilterOption) {
        applyFilter(activeSeason)
    }

    /**
     * The view must be a BaseFragment, otherwise the cast throws after the event has already been
     * logged.
     */
    override fun onClubClick(teamDetailsArgsData: TeamDetailsArgsData) {
        val bundle = statsAnalyticsLogger.createBundle(
            "player_id" to playerDetails?.player?.id,
            "name" to playerDetails?.player?.name,
            "sport_id" to argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) },
        )
        statsAnalyticsLogger.analytics.logEvent("Player_Details_Club_Click", bundle)
        (view as BaseFragment<*>).navigateTo(StatsScreenType.TEAM_DETAILS, teamDetailsArgsData)
    }

    /**
     * combineLatest emits nothing until all three sources have emitted once. After that, any new
     * player data, state change or image URL triggers a full remap.
     */
    override fun observeData() {
        val playerDetailsSource = playerDetailsInteractor.observePlayerDetails()

        val staticAssetImageUrlSource = getStaticAssetImageUrlUseCase.observeRemoteConfigRx()

        Observables.combineLatest(
            playerDetailsSource,
            stateStore,
            staticAssetImageUrlSource,
        )
            .doOnNext { (remoteOverview, _, _) -> playerDetails = remoteOverview }
            .emitScreenOpenData(
                { (remoteOverview, state, staticImageUrl) ->
                    screenOpenDataMapper.transform(remoteOverview, state, staticImageUrl)
                },
                ::createScreenOpenFallbackData,
            )
            .observeOn(SchedulersProvider.ui)
            .map { (remoteOverview, state, staticImageUrl) ->
                mapper.transform(remoteOverview, state, filters, staticImageUrl)
            }
            .subscribeUi(
                onNext = { view.showDormeRo(it) },
                onError = { logError(it); view.showError() },
            )
    }

    /**
     * The survey check is converted to an Rx stream and only its first item is used. firstOrError
     * fails if it completes without emitting, and no onError handler is given here.
     */
    override fun onViewReadyForSurvey() {
        e_2.b(
            checkActiveSurveyUseCase(
                CheckSurveyParams(
                    SurveyPageTypePage.STATS_DETAIL,
                    argsData.teamInfo.sportId?.toString(),
                ),
            ),
            EmptyCoroutineContext,
        )
            .firstOrError()
            .subscribeUi(
                onSuccess = { view.showSurvey(it) },
            )
    }

    /**
     * Restores the season state, including the expanded seasons, that saveState wrote.
     */
    override fun restoreState(bundle: Bundle?) = stateStore.restore(bundle)

    override fun saveState(bundle: Bundle) = stateStore.save(bundle)
}
