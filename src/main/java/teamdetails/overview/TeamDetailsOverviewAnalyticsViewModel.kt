/*
 * Wraps a team-details overview view model and hands it all members through Kotlin class
 * delegation. Only handleAction and onViewEvent are overridden. The matches and standings actions
 * log an analytics event with the team id and converted sport id before the action is forwarded.
 * All other actions pass through without logging.
 */
package teamdetails.overview

import stats.analytics.StatsEventLogger
import androidx.camera.core.impl.utils.executor.f_2
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import teamoverview.OverviewAction
import teamoverview.TeamDetailsOverviewActions
import teamoverview.TeamDetailsOverviewViewModel

class TeamDetailsOverviewAnalyticsViewModel(
    val statsAnalyticsLogger: StatsEventLogger,
    val viewModel: TeamDetailsOverviewViewModel,
    val argsData: TeamDetailsOverviewArgsData.Soccer,
) : TeamDetailsOverviewViewModel by viewModel {

    override fun handleAction(action: OverviewAction) {
        when (action) {
            // Actions are matched by equality against the shared values in
            // TeamDetailsOverviewActions. Any other action hits the else branch and is only
            // forwarded.
            TeamDetailsOverviewActions.matchesAction -> {
                statsAnalyticsLogger.logTeamDetailsMatches(
                    argsData.teamId,
                    T_2.k3(argsData.sportId),
                    "TDOWNM"
                )
            }
            TeamDetailsOverviewActions.standingsAction -> {
                statsAnalyticsLogger.logTeamDetailsStandings(
                    argsData.teamId,
                    T_2.k3(argsData.sportId),
                    "TDOWSD"
                )
            }
            else -> Unit
        }

        // The event is logged before the wrapped view model handles the action, and every action
        // is forwarded, whether or not it was logged.
        viewModel.handleAction(action = action)
    }

    // Every view event is forwarded to the wrapped view model as it is.
    override fun onViewEvent(event: f_2) {
        viewModel.onViewEvent(event)
    }
}
