package teamdetails.squad2

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayersMapper
import com.norrivia.stats.feature.teamdetails.general.squad.model.SquadTeamDetailsListState
import com.peldeto.proto.soccer.Squad
import com.peldeto.proto.soccer.SquadPlayer
import config.EventConfig

/**
 * Builds the squad screen's state from the loaded squad, the config and the filter choices: the
 * position groups (attack, midfield, defence, goalkeepers), each under its heading with its
 * players by shirt number; a squad without players is the empty state. A soccer squad has no
 * section filters, so the filter choices leave the rows as they are. Another sport's squad (a
 * com.ixvavan.Squad) is one list of its players ([generalSquad]).
 */
internal operator fun SquadPlayersMapper.invoke(
    input: Triple<Any, EventConfig, SquadTeamDetailsListState>,
): TeamDetailsSquadUiState {
    val squad = input.first as? Squad ?: return generalSquad(input.first as com.ixvavan.Squad)
    val groups = listOf(
        "attack" to ("stats.football.team_details.squad_attack" to squad.attackers),
        "midfielders" to ("stats.football.team_details.squad_midfielders" to squad.midfielders),
        "defence" to ("stats.football.team_details.squad_defence" to squad.defenders),
        "goalkeepers" to ("stats.football.team_details.squad_goalkeepers" to squad.goalkeepers),
    ).filter { (_, group) -> group.second.any { it.player != null } }

    if (groups.isEmpty()) {
        return TeamDetailsSquadUiState.Empty(localize("stats.football.team_details.no_squad_data"))
    }
    val rows = buildList {
        groups.forEach { (sectionId, group) ->
            val (titleKey, players) = group
            add(TeamDetailsSquadUiState.Row.Header("${sectionId}_section_header", localize(titleKey)))
            players
                .filter { it.player != null }
                // Non-numeric shirt numbers come first, as compareValues ranks null first.
                .sortedWith { first, second -> compareValues(first.shirtNumber.toIntOrNull(), second.shirtNumber.toIntOrNull()) }
                .forEachIndexed { index, squadPlayer -> add(squadPlayer.toRow("${sectionId}_${squadPlayer.player!!.id}_$index")) }
        }
    }
    return TeamDetailsSquadUiState.Content(rows)
}

private fun SquadPlayer.toRow(rowId: String): TeamDetailsSquadUiState.Row.Player {
    val player = player!!
    return TeamDetailsSquadUiState.Row.Player(
        id = rowId,
        shirtNumber = shirtNumber,
        name = player.name,
        playerDetailsArgsData = PlayerDetailsArgsData(
            playerInfo = PlayerDetailsArgsData.PlayerInfo(
                playerId = player.id,
                playerName = player.name,
                shirtNumber = shirtNumber,
            ),
        ),
    )
}

/**
 * A general sport's squad (the stats service's teams/squad): its players in one list by shirt number (the first
 * commit's SquadPlayersMapper2 without a season's filters), each opening his details in the team's sport, as the
 * first commit's SquadPlayerMapper gives them.
 */
private fun SquadPlayersMapper.generalSquad(squad: com.ixvavan.Squad): TeamDetailsSquadUiState {
    val players = squad.players.filter { it.player != null }
    if (players.isEmpty()) return TeamDetailsSquadUiState.Empty(localize("stats.football.team_details.no_squad_data"))
    return TeamDetailsSquadUiState.Content(
        players.sortedWith { first, second -> compareValues(first.shirtNumber?.toIntOrNull(), second.shirtNumber?.toIntOrNull()) }
            .mapIndexed { index, squadPlayer ->
                val player = squadPlayer.player!!
                TeamDetailsSquadUiState.Row.Player(
                    id = "single_section_${player.id}_$index",
                    shirtNumber = squadPlayer.shirtNumber.orEmpty(),
                    name = player.name,
                    playerDetailsArgsData = PlayerDetailsArgsData(
                        playerInfo = PlayerDetailsArgsData.PlayerInfo(
                            playerId = T_2.h3(player.id),
                            playerName = player.name,
                            shirtNumber = squadPlayer.shirtNumber,
                        ),
                        teamInfo = PlayerDetailsArgsData.TeamInfo(
                            teamId = squad.team?.id?.toString(),
                            teamName = squad.team?.name,
                            sportId = squad.team?.sportId,
                        ),
                    ),
                )
            },
    )
}
