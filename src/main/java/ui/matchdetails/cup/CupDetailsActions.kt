package ui.matchdetails.cup

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/**
 * What the tennis cup page's rows can ask of its presenter: expanding a team's match list,
 * opening a competitor, another match of the cup or the whole cup tree.
 */
internal interface CupDetailsActions : MenuListViewModelBase<CupDetailsView> {

    fun setFirstExpanded(value: Boolean)

    fun setSecondExpanded(value: Boolean)

    fun onPrimaryTeamClick(id: Int, playerName: String, competitionId: String?, matchId: String?)

    fun onSecondaryTeamClick(id: Int, playerName: String, competitionId: String?, matchId: String?)

    fun onSeeTreeClicked(wrapper: DravaNiaWrapper?)

    fun onNewMatchSelected(argsData: MatchDetailsArgsData)

    fun observeData()
}
