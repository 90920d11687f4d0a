package app.teamstats

import commonstats.StatsItemViewModel
import commonstats.StatsTournamentHeaderViewModel

/**
 * One tournament of a team's stats: its header and, once loaded, its statistics grouped by section
 * title, in display order.
 */
data class TeamStatsTournament(
    val header: StatsTournamentHeaderViewModel,
    val sections: Map<String, List<StatsItemViewModel>>?,
)
