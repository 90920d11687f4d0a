package app.matchdetails2

import app.dorranix.mapper.SoccerPlayerMatchStatsDialogUiModel

/** The presenter's request to show the players' match stats dialog ([dialogData]). */
data class ShowBonus(val dialogData: SoccerPlayerMatchStatsDialogUiModel)
