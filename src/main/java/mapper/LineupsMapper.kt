package mapper

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.common.Manager
import com.peldeto.proto.soccer.PlayerPosition
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LineupPlayer
import com.peldeto.proto.soccer.MissingPlayerReason
import com.peldeto.proto.soccer.MissingPlayers
import com.peldeto.proto.soccer.Squad
import com.peldeto.proto.soccer.Team
import localization.LocalizationManager
import model.LineupsRequest

/**
 * Maps a soccer match's lineups ([LineupsRequest]) into the rows of its lineups page. With both
 * teams' lineups: for each team its header (the team, a tap opens it), its formation and coach and
 * its starting players in the order the back end gives them, then the report-a-problem row when
 * reporting is enabled. Without them: the no-lineup notice, then each team's squad (goalkeepers,
 * defenders, midfielders, attackers), folded to [FOLDED_PLAYERS] players until its table is
 * expanded (the show-more row's target names the table). Then, in both cases, each team's missing
 * players (injured, suspended), folded the same way. A player row opens the player's details.
 */
class LineupsMapper(private val localizationManager: LocalizationManager) {

    fun map(request: LineupsRequest): LineupsScreenState {
        val state = request.lineupsState
        val event = state.eventDetail
        val lineups = state.lineups
        val rows = buildList {
            if (state.hasLineups && lineups != null) {
                addLineup(event, lineups.team1 ?: event.team1, lineups.team1Formation, lineups.team1Manager, lineups.team1Lineup)
                addLineup(event, lineups.team2 ?: event.team2, lineups.team2Formation, lineups.team2Manager, lineups.team2Lineup)
                if (request.isReportProblemEnabled) {
                    val status = request.reportProblemStatuses[ReportProblemType.LINEUPS_FORMATION] as? ReportProblemStatus
                        ?: ReportProblemStatus.NOT_REPORTED
                    add(
                        LineupsRow.ReportProblem(
                            title = localize(if (status == ReportProblemStatus.NOT_REPORTED) "label_report_problem" else "label_report_problem_sent"),
                            type = ReportProblemType.LINEUPS_FORMATION,
                            isReported = status != ReportProblemStatus.NOT_REPORTED,
                        )
                    )
                }
            } else {
                val team1Squad = state.team1Squad
                val team2Squad = state.team2Squad
                if (team1Squad != null || team2Squad != null) {
                    add(LineupsRow.NoLineup(localize("label_lineups_no_lineup")))
                }
                addSquad(event, event.team1, team1Squad, request.tableStates.team1Squad, TEAM_1_SQUAD)
                addSquad(event, event.team2, team2Squad, request.tableStates.team2Squad, TEAM_2_SQUAD)
            }
            addMissingPlayers(event, event.team1, state.team1MissingPlayers, request.tableStates.team1MissingPlayers, TEAM_1_MISSING_PLAYERS)
            addMissingPlayers(event, event.team2, state.team2MissingPlayers, request.tableStates.team2MissingPlayers, TEAM_2_MISSING_PLAYERS)
        }
        return LineupsScreenState(rows = rows, emptyText = if (rows.isEmpty()) localize("empty_screen_lineups") else null)
    }

    private fun MutableList<LineupsRow>.addLineup(
        event: EventDetail,
        team: Team?,
        formation: String?,
        manager: Manager?,
        players: List<LineupPlayer>,
    ) {
        add(LineupsRow.TeamHeader(team?.name.orEmpty(), team?.toTeamDetailsArgs(event)))
        formation?.takeIf { it.isNotBlank() }?.let {
            add(LineupsRow.Info(localize("label_lineups_formation"), it))
        }
        manager?.name?.takeIf { it.isNotBlank() }?.let {
            add(LineupsRow.Info(localize("label_lineups_coach"), it))
        }
        players.forEach { player ->
            add(
                LineupsRow.Player(
                    shirtNumber = player.shirtNumber?.toString().orEmpty(),
                    name = player.name,
                    position = positionLabel(player.position),
                    isCaptain = player.captain,
                    argsData = playerArgs(event, team, player.id, player.name, player.position, player.shirtNumber?.toString()),
                )
            )
        }
    }

    private fun MutableList<LineupsRow>.addSquad(
        event: EventDetail,
        team: Team?,
        squad: Squad?,
        tableState: SoccerLineupsTableState,
        target: String,
    ) {
        squad ?: return
        val players = squad.goalkeepers + squad.defenders + squad.midfielders + squad.attackers
        if (players.isEmpty()) return
        add(LineupsRow.TeamHeader(team?.name.orEmpty(), team?.toTeamDetailsArgs(event)))
        add(LineupsRow.Info(localize("label_team_details_tab_squad"), squad.manager?.name?.let { "${localize("label_lineups_coach")}: $it" }.orEmpty()))
        val shown = if (tableState.isSubstitutesExpanded) players else players.take(FOLDED_PLAYERS)
        shown.forEach { squadPlayer ->
            val player = squadPlayer.player
            add(
                LineupsRow.Player(
                    shirtNumber = squadPlayer.shirtNumber,
                    name = player?.name.orEmpty(),
                    position = positionLabel(squadPlayer.position),
                    isCaptain = false,
                    argsData = playerArgs(event, team, player?.id.orEmpty(), player?.name, squadPlayer.position, squadPlayer.shirtNumber),
                )
            )
        }
        if (players.size > FOLDED_PLAYERS) {
            add(LineupsRow.ShowMore(localize(if (tableState.isSubstitutesExpanded) "label_show_less" else "label_show_more"), target))
        }
    }

    private fun MutableList<LineupsRow>.addMissingPlayers(
        event: EventDetail,
        team: Team?,
        missingPlayers: MissingPlayers?,
        tableState: SoccerLineupsTableState,
        target: String,
    ) {
        val players = missingPlayers?.missingPlayers.orEmpty()
        if (players.isEmpty()) return
        val missingTeam = missingPlayers?.team ?: team
        add(LineupsRow.TeamHeader("${localize("label_lineups_missing_players")}: ${missingTeam?.name.orEmpty()}", missingTeam?.toTeamDetailsArgs(event)))
        val shown = if (tableState.isSubstitutesExpanded) players else players.take(FOLDED_PLAYERS)
        shown.forEach { missing ->
            val player = missing.player
            add(
                LineupsRow.Player(
                    shirtNumber = missing.shirtNumber.orEmpty(),
                    name = player?.name.orEmpty(),
                    position = reasonLabel(missing.reason),
                    isCaptain = false,
                    argsData = playerArgs(event, missingTeam, player?.id.orEmpty(), player?.name, PlayerPosition.PLAYERPOSITION_UNKNOWN, missing.shirtNumber),
                )
            )
        }
        if (players.size > FOLDED_PLAYERS) {
            add(LineupsRow.ShowMore(localize(if (tableState.isSubstitutesExpanded) "label_show_less" else "label_show_more"), target))
        }
    }

    private fun reasonLabel(reason: MissingPlayerReason): String = when (reason) {
        MissingPlayerReason.MISSINGPLAYERREASON_INJURY -> localize("label_lineups_missing_injury")
        MissingPlayerReason.MISSINGPLAYERREASON_SUSPENSION -> localize("label_lineups_missing_suspension")
        else -> ""
    }

    private fun positionLabel(position: PlayerPosition): String = when (position) {
        PlayerPosition.PLAYERPOSITION_GOALKEEPER -> localize("label_lineups_position_goalkeeper")
        PlayerPosition.PLAYERPOSITION_DEFENCE,
        PlayerPosition.PLAYERPOSITION_WING_BACK -> localize("label_lineups_position_defender")
        PlayerPosition.PLAYERPOSITION_MIDDLE,
        PlayerPosition.PLAYERPOSITION_DEFENSIVE_MIDFIELDER,
        PlayerPosition.PLAYERPOSITION_ATTACKING_MIDFIELDER -> localize("label_lineups_position_midfielder")
        PlayerPosition.PLAYERPOSITION_FORWARD,
        PlayerPosition.PLAYERPOSITION_STRIKER -> localize("label_lineups_position_forward")
        else -> ""
    }

    private fun playerArgs(
        event: EventDetail,
        team: Team?,
        playerId: String,
        name: String?,
        position: PlayerPosition,
        shirtNumber: String?,
    ) = PlayerDetailsArgsData(
        playerInfo = PlayerDetailsArgsData.PlayerInfo(playerId, name, positionLabel(position).takeIf { it.isNotEmpty() }, shirtNumber),
        teamInfo = PlayerDetailsArgsData.TeamInfo(team?.id, team?.name, team?.sportId),
        competitionInfo = PlayerDetailsArgsData.CompetitionInfo(event.competition?.id),
        matchInfo = PlayerDetailsArgsData.MatchInfo(event.id),
    )

    private fun Team.toTeamDetailsArgs(event: EventDetail) = TeamDetailsArgsData(
        teamInfo = TeamDetailsArgsData.TeamInfo(id, name, sportId),
        matchInfo = TeamDetailsArgsData.MatchInfo(event.id),
        competitionInfo = TeamDetailsArgsData.CompetitionInfo(event.competition?.id, event.competition?.name),
    )

    private fun localize(key: String): String = localizationManager.localize(key)

    private companion object {
        /** The players of a folded squad table. */
        const val FOLDED_PLAYERS = 6
        const val TEAM_1_SQUAD = "team_1_squad"
        const val TEAM_2_SQUAD = "team_2_squad"
        const val TEAM_1_MISSING_PLAYERS = "team_1_missing_players"
        const val TEAM_2_MISSING_PLAYERS = "team_2_missing_players"
    }
}

/** The lineups page: its rows, or the text of its empty screen when it has none. */
data class LineupsScreenState(
    val rows: List<LineupsRow>,
    val emptyText: String?,
)

/** A row of the lineups page. */
sealed class LineupsRow {
    /** A team's header; a tap opens the team ([argsData]). */
    data class TeamHeader(val name: String, val argsData: TeamDetailsArgsData?) : LineupsRow()

    /** A labelled value of a team (its formation, its coach). */
    data class Info(val label: String, val value: String) : LineupsRow()

    /** A player: shirt number, name, position; a tap opens the player ([argsData]). */
    data class Player(
        val shirtNumber: String,
        val name: String,
        val position: String,
        val isCaptain: Boolean,
        val argsData: PlayerDetailsArgsData,
    ) : LineupsRow()

    /** Unfolds or folds the table that [target] names. */
    data class ShowMore(val title: String, val target: String) : LineupsRow()

    /** The lineups are not confirmed yet. */
    data class NoLineup(val text: String) : LineupsRow()

    /** Reports a problem of [type] with the lineups (once: [isReported]). */
    data class ReportProblem(val title: String, val type: ReportProblemType, val isReported: Boolean) : LineupsRow()
}
