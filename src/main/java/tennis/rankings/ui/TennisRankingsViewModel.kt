package tennis.rankings.ui

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import rankings.TennisRankingItem

/**
 * The presenter of the tennis rankings dialog as its view and list rows use it: a player's row
 * opens the player's details, the "see more" footer opens the rankings of [TennisRankingsArgsData].
 */
interface TennisRankingsViewModel : MenuListViewModelBase<TennisRankingsView> {

    /** A player's row was clicked. */
    fun openTeamDetails(uiState: TennisRankingItem)

    /** The footer was clicked: opens the rankings that [argsData] names. */
    fun openRankingsDialog(argsData: TennisRankingsArgsData)
}
