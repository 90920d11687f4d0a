package stats.lineups

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * The presenter of a match's lineups page as the page and its rows see it, the type under which
 * the page's scope declares it (app.di.tv; news.list.ViewModelSelector resolves it, case 25): it
 * drives the [LineupsView], and a team header row with team details asks it to open that team.
 */
interface StatsScopeKey : MenuListViewModelBase<LineupsView> {

    /** Opens the details of the team that [teamDetailsArgs] names. */
    fun onSelectTeam(teamDetailsArgs: TeamDetailsArgsData)

    /** Folds or unfolds the table [key] (its show all / show less button). */
    fun onShowAllClick(key: String)
}
