package lineupmodel

import com.norrivia.stats.feature.matchdetails.soccer.lineups.model.SoccerLineupsTableState
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Squad
import com.peldeto.proto.soccer.Team

/**
 * What a team's squad table of the soccer lineups is mapped from (app.lineups.ui.SquadSectionMapper):
 * the table's [key] (the show-more row's section, e.g. "team_1_squad"), whether it is hidden, the
 * team's [squad] and [team], the match, the team's country, the table's expansion, whether the
 * table shows ratings and whether it is the away team's.
 */
data class SquadInput(
    val key: String,
    val isHidden: Boolean,
    val squad: Squad?,
    val team: Team?,
    val eventDetail: EventDetail,
    val countryCode: String?,
    val tableState: SoccerLineupsTableState,
    val ratings: Boolean,
    val isAway: Boolean,
)
