package UE

import LQ.Flowable
import androidx.camera.core.impl.utils.executor.f_2
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import io.reactivex.rxjava3.core.Observable
import teamdetails.pages.TeamDetailsPage

/**
 * The view model of a team's details pager (StatsScreenType.TEAM_DETAILS of a team of any sport but tennis,
 * teamdetails.pager.TeamDetailsPagerFragment), as the first commit's analytics decorator
 * VE.TeamDetailsPagePresenter wraps it: the pager's state ([getState], a [TeamDetailsPagerUiState]), the
 * page the user moved to ([onPageChanged]), the pager's actions, its start and stop with the screen, and
 * the page that the screen is asked to show ([setPageType], announced on [getNavigation]).
 */
interface TeamDetailsPageViewModel {
    fun onPageChanged(newPage: TeamDetailsPage)
    fun getState(): Flowable<*>
    fun onAction(actionData: TeamDetailsAction)
    fun sendDefaultAction(action: f_2?)
    fun onStart()
    fun onStop()
    fun getNavigation(): Observable<*>
    fun setPageType(newPageType: TeamDetailsPageType)
}
