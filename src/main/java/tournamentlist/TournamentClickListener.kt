/*
 * Handles clicks on a tournament row, with one behavior per instance chosen at construction. For
 * the toggle behavior, the listener animates the arrow, logs an analytics event and dispatches an
 * expand action through the holder's presenter. For the other behavior, it navigates to
 * competition details when the item carries navigation arguments.
 */
package tournamentlist

import android.view.View
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.navigation.StatsScreenType
import app.table.ui.CompetitionStateAction
import details.TeamDetailsPresenter
import details.TennisPlayerActivityFragment
import tournamentmodel.TournamentItem

/**
 * Click listener for Tournament item.
 * Kind 0 toggles the expanded state of the item, any other kind opens the competition details.
 */
class TournamentClickListener
/**
 * The public constructors differ only in argument order: (holder, uiState) sets kind 1 and
 * (uiState, holder) sets kind 0. Swapping the arguments at a call site silently switches the
 * behavior.
 */
private constructor(
    private val kind: Int,
    private val holder: TournamentViewHolder,
    private val uiState: TournamentItem
) : View.OnClickListener {
    constructor(holder: TournamentViewHolder, uiState: TournamentItem) : this(1, holder, uiState)
    constructor(uiState: TournamentItem, holder: TournamentViewHolder) : this(0, holder, uiState)


    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // expanded still holds the state from before the click, so a collapsed item
                // rotates the arrow to 180 and an expanded one rotates it back to 0.
                v.animate().rotation(if (!uiState.expanded) 180f else 0.toFloat())
                // The cast throws ClassCastException if the holder's listener is any other
                // ScreenPresenter.
                val activityPresenter = holder.listener as TeamDetailsPresenter
                activityPresenter.statsAnalyticsLogger.run {
                    val args = activityPresenter.teamDetailsArgs
                    // Because expanded is the state before the click, true logs the collapse event
                    // and false logs the expand event.
                    if (uiState.expanded)
                        analytics.logEvent("Tennis_Team_Activity_Collapse",
                            toBundle("team_id" to T_2.J1(args.teamInfo.teamId), "name" to args.teamInfo.teamName, "sport_id" to args.teamInfo.sportId))
                    else
                        analytics.logEvent("Tennis_Team_Activity_Expand",
                            toBundle("team_id" to T_2.J1(args.teamInfo.teamId), "name" to args.teamInfo.teamName, "sport_id" to args.teamInfo.sportId))
                }
                // The listener never changes uiState.expanded itself; it only dispatches the
                // action carrying the item.
                activityPresenter.stateUpdater.dispatch(CompetitionStateAction.ActivityTournamentItemExpanded(uiState))
            }
            else -> {
                // Nothing happens when dravaNiaArgs is null.
                val activityPresenter = holder.listener as TeamDetailsPresenter
                (uiState.dravaNiaArgs)?.let {
                    (activityPresenter.view as TennisPlayerActivityFragment).navigateTo(StatsScreenType.COMPETITION_DETAILS, it)
                }
            }
        }

    }
}
