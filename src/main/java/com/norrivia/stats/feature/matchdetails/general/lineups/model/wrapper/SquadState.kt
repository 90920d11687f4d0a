package com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper

import bB.MatchLineups
import com.ixvavan.Squad

/**
 * The lineups and squads of both teams of a match, and which of them its lineups page may show:
 * the formations pitch ([isFormationVisible]), each team's announced lineup
 * ([isTeam1LineupVisible], [isTeam2LineupVisible]); a team's squad ([team1Squad], [team2Squad])
 * stands in for its lineup until that is announced. The home team is team 1.
 */
data class SquadState(
    val lineups: MatchLineups? = null,
    val team1Squad: Squad? = null,
    val team2Squad: Squad? = null,
    val isFormationVisible: Boolean = false,
    val isTeam1LineupVisible: Boolean = false,
    val isTeam2LineupVisible: Boolean = false,
) {
    /** The home team's squad ([team1Squad]). */
    val homeSquad: Squad?
        get() = team1Squad

    /** The away team's squad ([team2Squad]). */
    val awaySquad: Squad?
        get() = team2Squad

    fun hasFormation(): Boolean = isFormationVisible

    fun hasHomeLineup(): Boolean = isTeam1LineupVisible

    fun hasAwayLineup(): Boolean = isTeam2LineupVisible
}
