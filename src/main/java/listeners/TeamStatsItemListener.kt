package listeners

import commonstats.StatsTournamentHeaderViewModel
import seasonfilter.SeasonFilterListener

/**
 * Hears the rows of the team stats list: a season picked in its filter row and a tap on a
 * tournament's header (which shows or hides that tournament's stats).
 */
interface TeamStatsItemListener : SeasonFilterListener {
    fun onTournamentHeaderClicked(header: StatsTournamentHeaderViewModel)
}
