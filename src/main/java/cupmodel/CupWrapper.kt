package cupmodel

import app.cup.CupHeaderViewModel
import app.cup.viewmodel.CupDetailsViewModel
import app.cup.viewmodel.CupTeamsHeaderViewModel

/**
 * A cup tie's page as its presenter last mapped it ([viewModel]), with the parts that the page
 * reads on their own: the cup's header ([dravaNia], null for a cup without competition), each
 * player's cup matches, the previous-round matches ([matches]) and the players ([teams]).
 */
class CupWrapper(val viewModel: CupDetailsViewModel) {

    val dravaNia: CupHeaderViewModel?
        get() = viewModel.facts.cupHeader as? CupHeaderViewModel

    val homeTeamPlayers: List<Any>
        get() = viewModel.team1Matches

    val awayTeamPlayers: List<Any>
        get() = viewModel.team2Matches

    val matches: List<Any>
        get() = viewModel.facts.previousMatches

    val teams: CupTeamsHeaderViewModel?
        get() = viewModel.teamsHeader as? CupTeamsHeaderViewModel
}
