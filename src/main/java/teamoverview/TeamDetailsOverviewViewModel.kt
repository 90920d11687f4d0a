package teamoverview

import androidx.camera.core.impl.utils.executor.f_2
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import io.reactivex.rxjava3.core.Observable

/**
 * A soccer team's overview page's view model as its analytics decorator
 * (teamdetails.overview.TeamDetailsOverviewAnalyticsViewModel) wraps it: the page's actions and its view
 * events (actions.InitAction when the page starts), and, for its view
 * (teamdetails.overview.TeamDetailsOverviewFragment), the page's [state] and the team details' pages that
 * its actions ask the pager to show ([pageRequests]); [clear] ends its loads with the view.
 */
interface TeamDetailsOverviewViewModel {
    fun handleAction(action: OverviewAction)
    fun onViewEvent(event: f_2)

    /** The page's state: loading until the overview's sources have all answered, then its rows (or its error). */
    fun state(): Observable<TeamOverviewUiState>

    /** The team details' page that an action opens (the matches, the standings). */
    fun pageRequests(): Observable<TeamDetailsPageType>

    fun clear()
}
