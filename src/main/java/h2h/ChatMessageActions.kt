package h2h

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/** What a tennis match's head-to-head page ([H2hViewImpl]) asks of its presenter ([HeadToHeadPresenter]). */
interface ChatMessageActions : MenuListViewModelBase<H2hView> {

    fun onSeasonSelected(position: Int, seasonId: String, tableName: String, sectionName: String)

    /** The home player's last matches: their "Show more" / "Show less". */
    fun setLastHomeMatchesExpanded(expanded: Boolean)

    /** The away player's last matches: their "Show more" / "Show less". */
    fun setLastAwayMatchesExpanded(expanded: Boolean)

    /** The players' meetings: their "Show more" / "Show less". */
    fun toggleSectionExpanded(position: Int)

    fun onTableSeasonSelected(position: Int, tableId: String)

    fun openTableDravaNia(dravaNiaWrapper: DravaNiaWrapper)

    fun onCupSelected()

    fun onCupTreeClicked()

    fun openCupTreeDetails(dravaNiaWrapper: DravaNiaWrapper?)

    fun onTeamClicked(data: Any)

    fun onHomePlayerClicked(playerId: Int, playerName: String, competitionId: String?, matchId: String?)

    fun onAwayPlayerClicked(playerId: Int, playerName: String, competitionId: String?, matchId: String?)

    fun onMatchClicked(argsData: MatchDetailsArgsData)
}
