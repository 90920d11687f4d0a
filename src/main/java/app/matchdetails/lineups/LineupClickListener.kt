package app.matchdetails.lineups

import app.reportproblem.model.ReportProblemUiState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import showmore.ShowMoreState

/**
 * The taps of the soccer lineups' rows (app.lineups.LineupsAdapter), as the screen's actions for
 * [onAction]: [kind] tells which rows it listens to, and so what it is handed.
 */
class LineupClickListener(
    private val kind: Int,
    private val onAction: (LineupsAction) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            PLAYER -> onAction(PlayerClickAction(value as PlayerDetailsArgsData))
            TEAM -> onAction(TeamClickAction(value as TeamDetailsArgsData))
            REPORT_PROBLEM -> onAction(ReportProblemAction((value as ReportProblemUiState).type))
            else -> onAction(TeamSquadAction((value as ShowMoreState).sectionId))
        }
    }

    companion object {
        /** A player's row or his place on the pitch: his details ([PlayerDetailsArgsData]). */
        const val PLAYER = 0
        /** A team's header or section: the team's details ([TeamDetailsArgsData]). */
        const val TEAM = 1
        /** The report-a-problem row's button ([ReportProblemUiState]). */
        const val REPORT_PROBLEM = 2
        /** A table's show-more row ([ShowMoreState]): unfolds or folds the table it names. */
        const val SHOW_MORE = 3
    }
}
