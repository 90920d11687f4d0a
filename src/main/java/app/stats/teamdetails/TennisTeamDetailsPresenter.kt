package app.stats.teamdetails

import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import rankings.TennisRankingItem

/**
 * What a tennis player's stats page ([TennisTeamDetailsFragment]) asks of its presenter
 * ([TennisTeamDetailsPresenterImpl]): a tap on another player's ranking row opens his details, and a
 * ranking's "see all" opens the rankings dialog with [TennisRankingsArgsData].
 */
interface TennisTeamDetailsPresenter {
    fun onUiStateChanged(uiState: TennisRankingItem)
    fun openTennisRankings(argsData: TennisRankingsArgsData)
}
