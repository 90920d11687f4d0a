package teamoverview

import actions.InitAction
import androidx.camera.core.impl.utils.executor.f_2
import app.soccer.teamdetails.TeamDetailsViewModel
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import model.TeamOverviewDataWrapper

/**
 * A soccer team's overview page's view model (StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW, wrapped by the
 * first commit's teamdetails.overview.TeamDetailsOverviewAnalyticsViewModel): its data side is the first
 * commit's [TeamDetailsViewModel] ([dataSide]), which combines the team's overview (soccer/teams/teamoverview),
 * its next match's offer, the top players of its latest seasons, the next match's super stats and the app
 * config; [InitAction] starts those loads (once), and [mapper] turns each combination into the page's rows.
 * The matches and standings actions ask the team details pager for those pages ([pageRequests]).
 */
class SoccerTeamOverviewViewModel(
    private val dataSide: TeamDetailsViewModel,
    private val mapper: TeamOverviewRowsMapper,
) : TeamDetailsOverviewViewModel {

    private val pages = PublishSubject.create<TeamDetailsPageType>()
    private var started = false

    override fun handleAction(action: OverviewAction) {
        when (action) {
            TeamDetailsOverviewActions.matchesAction -> pages.onNext(TeamDetailsPageType.MATCHES)
            TeamDetailsOverviewActions.standingsAction -> pages.onNext(TeamDetailsPageType.STANDINGS)
            else -> Unit
        }
    }

    override fun onViewEvent(event: f_2) {
        if (event == InitAction && !started) {
            started = true
            // The first commit's data side subscribes its pipelines here.
            dataSide.onPause()
        }
    }

    override fun state(): Observable<TeamOverviewUiState> =
        @Suppress("UNCHECKED_CAST")
        (dataSide.observable() as Observable<Any>)
            .map { data -> TeamOverviewUiState.Content(mapper.map(data as TeamOverviewDataWrapper)) as TeamOverviewUiState }
            .onErrorReturn { TeamOverviewUiState.Error(mapper.errorMessage()) }
            .startWithItem(TeamOverviewUiState.Loading)

    override fun pageRequests(): Observable<TeamDetailsPageType> = pages

    override fun clear() {
        dataSide.onDestroy()
    }
}
