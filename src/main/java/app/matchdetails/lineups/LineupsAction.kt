package app.matchdetails.lineups

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import ui.ActionData

/** The actions of the soccer lineups screen. */
sealed class LineupsAction : ActionData

/** The players' match stats dialog was shown. */
object ShowPlayerStatsDialogAction : LineupsAction()

/** A tap on a team: opens its details. */
data class TeamClickAction(val args: TeamDetailsArgsData) : LineupsAction()

/** A report of a problem with the lineups data. */
data class ReportProblemAction(val type: ReportProblemType) : LineupsAction()

/** A tap on a player: opens the player's details. */
data class PlayerClickAction(val args: PlayerDetailsArgsData) : LineupsAction()

/**
 * Expands or collapses the substitutes of one table; target is "team_1_squad", "team_2_squad",
 * "team_1_missing_players" or "team_2_missing_players".
 */
data class TeamSquadAction(val target: String) : LineupsAction()
