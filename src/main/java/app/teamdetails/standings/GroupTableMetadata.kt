/*
 * Immutable bundle for one standings group table: its id and name, header groups and ranking rows,
 * whether it is live and has home or away variants, plus the selected all/home/away filter and
 * group index.
 */
package app.teamdetails.standings

import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.peldeto.proto.soccer.HeadersGroup as SoccerRalreRelHeader
import com.peldeto.proto.soccer.StandingsRow as RalreRelRanking

data class GroupTableMetadata(
    val id: String,
    val name: String,
    val headers: List<SoccerRalreRelHeader>,
    val rankings: List<RalreRelRanking>,
    val isLive: Boolean,
    val hasHomeTable: Boolean,
    val hasAwayTable: Boolean,
    val selectedAllHomeAwayFilter: SoccerRalreRelAllHomeAwayFilter.Type,
    val selectedGroupIndex: Int,
)
