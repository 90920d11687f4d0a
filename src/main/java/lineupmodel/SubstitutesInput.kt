package lineupmodel

import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LineupPlayer
import com.peldeto.proto.soccer.Team

/**
 * What a team's substitutes table of the soccer lineups is mapped from
 * (app.lineups.ui.SubstitutesSectionMapper): the table's [key], the team's [substitutes], its [team]
 * and the match, the team's country, its starting players (who a substitute replaced), whether
 * the table shows ratings and whether it is the away team's.
 */
data class SubstitutesInput(
    val key: String,
    val substitutes: List<LineupPlayer>?,
    val team: Team?,
    val eventDetail: EventDetail,
    val countryCode: String?,
    val startingPlayers: List<LineupPlayer>?,
    val ratings: Boolean,
    val isAway: Boolean,
)
