/*
 * Presenter for tennis team details. It combines the team details, the favorite teams and a remote
 * asset URL into one UI state, which TeamDetailsEventConsumer binds or turns into an error screen.
 * It also sends analytics for screen opening, tab changes and user identity. Its dependencies are
 * public so that the fragment and the consumer can reach the use cases, logger and mapper
 * directly.
 */
package ui.tennis.teamdetails

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageType
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageUiState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import disposables.addDisposable
import usecase.InsertFavoriteCompetitionUseCase
import usecase.ObserveFavoriteCompetitionsFlowUseCase
import usecase.RemoveFavoriteCompetitionByIdUseCase
import interactor.TeamDetailsInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import mapper.TennisTeamDetailsMapper
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import stats.analytics.StatsAnalyticsLogger
import userprovider.StatsUserProvider

class TennisTeamDetailsPresenterDefaultImpl(
    val argsData: TeamDetailsArgsData,
    val teamDetailsInteractor: TeamDetailsInteractor,
    val mapper: TennisTeamDetailsMapper,
    val statsAnalyticsLogger: StatsAnalyticsLogger,
    val statsUserProvider: StatsUserProvider,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
    val getFavoriteTeamsUseCase: ObserveFavoriteCompetitionsFlowUseCase,
    val addTeamToFavoritesUseCase: InsertFavoriteCompetitionUseCase,
    val removeTeamFromFavoritesUseCase: RemoveFavoriteCompetitionByIdUseCase
) : BasePresenter<TennisTeamDetailsView>(teamDetailsInteractor), TennisTeamDetailsPresenter {

    /**
     * A screen-view event is logged at construction only when the arguments carry a source value.
     */
    init {
        argsData.source?.value?.let { source ->
            statsAnalyticsLogger.logPlayerDetailsScreen(
                id = argsData.teamInfo.teamId,
                sportId = argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) },
                matchId = argsData.matchInfo.matchId,
                tournamentId = argsData.competitionInfo.competitionId,
                selectedTabType = PlayerDetailsPageType.OVERVIEW,
                source = source
            )
        }
    }

    /**
     * Null until the first page selection, so the first selection only records the page and logs
     * nothing.
     */
    private var currentPage: TennisPlayerDetailsPageType? = null

    override fun onPageSelected(newPage: TennisPlayerDetailsPageUiState) {
        // Example: the first call with OVERVIEW just stores it; a later call with STATS logs
        // Tennis_Team_Stats; selecting STATS again logs nothing because the page type is
        // unchanged.
        if (newPage.pageType != currentPage && currentPage != null) {
            when (newPage.pageType) {
                TennisPlayerDetailsPageType.OVERVIEW -> {
                    val bundle = statsAnalyticsLogger.createBundle(
                        Pair("team_id", T_2.J1(argsData.teamInfo.teamId)),
                        Pair("name", argsData.teamInfo.teamName),
                        Pair("sport_id", argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) })
                    )
                    statsAnalyticsLogger.firebaseAnalytics.logEvent("Tennis_Team_Overview", bundle)
                }
                TennisPlayerDetailsPageType.ACTIVITY -> {
                    val bundle = statsAnalyticsLogger.createBundle(
                        Pair("team_id", T_2.J1(argsData.teamInfo.teamId)),
                        Pair("name", argsData.teamInfo.teamName),
                        Pair("sport_id", argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) })
                    )
                    statsAnalyticsLogger.firebaseAnalytics.logEvent("Tennis_Team_Activity", bundle)
                }
                TennisPlayerDetailsPageType.STATS -> {
                    val bundle = statsAnalyticsLogger.createBundle(
                        Pair("team_id", T_2.J1(argsData.teamInfo.teamId)),
                        Pair("name", argsData.teamInfo.teamName),
                        Pair("sport_id", argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) })
                    )
                    statsAnalyticsLogger.firebaseAnalytics.logEvent("Tennis_Team_Stats", bundle)
                }
                else -> Unit
            }
        }
        currentPage = newPage.pageType
    }

    /**
     * combineLatest emits only after all three sources have emitted at least once, and then again
     * whenever any one changes. Mapping runs off the main thread and the result reaches the
     * consumer on the main thread. An error from any source ends the combined stream and goes to
     * the type 2 consumer, which shows the error screen.
     */
    override fun observeData() {
        compositeDisposable.addDisposable(
            Observables.combineLatest(
                teamDetailsInteractor.observeTeamDetails(),
                getFavoriteTeamsUseCase.observeCompetitions().asObservable(),
                getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
            )
                .map { (teamDetails, favoriteTeams, staticAssetImageUrl) ->
                    mapper.mapToUiState(teamDetails, favoriteTeams, staticAssetImageUrl)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TeamDetailsEventConsumer(this, 1),
                    TeamDetailsEventConsumer(this, 2)
                )
        )

        // firstElement takes only the first user id, so the open event is logged at most once per
        // subscription; errors here are only logged.
        compositeDisposable.addDisposable(
            statsUserProvider.userIdObservable()
                .firstElement()
                .subscribe(TeamDetailsEventConsumer(this, 0), ThrowableLogger)
        )

        // Unlike the tab events, this bundle puts sport_id in without passing it through T_2.p3.
        val bundle = statsAnalyticsLogger.createBundle(
            Pair("team_id", T_2.J1(argsData.teamInfo.teamId)),
            Pair("name", argsData.teamInfo.teamName),
            Pair("sport_id", argsData.teamInfo.sportId)
        )
        statsAnalyticsLogger.firebaseAnalytics.logEvent("Tennis_Team_Details", bundle)
    }
}
