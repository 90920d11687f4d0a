package model

import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState

/**
 * The states of the four tables of the soccer lineups screen, combined from their stores in this
 * order: each team's squad, then each team's missing players.
 */
data class LineupsTableStates(
    val team1Squad: SoccerLineupsTableState,
    val team2Squad: SoccerLineupsTableState,
    val team1MissingPlayers: SoccerLineupsTableState,
    val team2MissingPlayers: SoccerLineupsTableState,
)
