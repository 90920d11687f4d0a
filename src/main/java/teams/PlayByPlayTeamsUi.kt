package teams

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * The teams row of a soccer match's stats and timeline: both team names, whether the coloured team
 * dots are drawn, and the arguments that open each team's details. isTop marks the row as the
 * first of its section.
 */
data class PlayByPlayTeamsUi(
    val isTop: Boolean,
    val team1: String,
    val team2: String,
    val shouldShowTeamDots: Boolean,
    val team1NavigationArgs: TeamDetailsArgsData,
    val team2NavigationArgs: TeamDetailsArgsData,
)
