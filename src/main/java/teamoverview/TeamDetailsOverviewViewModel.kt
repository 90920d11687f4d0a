package teamoverview

import androidx.camera.core.impl.utils.executor.f_2

/**
 * A soccer team's overview page's view model as its analytics decorator
 * (teamdetails.overview.TeamDetailsOverviewAnalyticsViewModel) wraps it: the page's actions and its view
 * events (actions.InitAction when the page starts).
 */
interface TeamDetailsOverviewViewModel {
    fun handleAction(action: OverviewAction)
    fun onViewEvent(event: f_2)
}
