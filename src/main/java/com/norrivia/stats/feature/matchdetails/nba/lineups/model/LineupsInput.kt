package com.norrivia.stats.feature.matchdetails.nba.lineups.model

import com.ixvavan.LineupPlayer
import com.ixvavan.MatchDetail
import com.ixvavan.PlayerStatHeader
import com.ixvavan.TeamShort

/**
 * One team's basketball lineup table to map: its key ([type], "team_1_lineup"...), whether the match
 * is live, the chosen all/on-court filter, the team, its players, the stat columns and the rows
 * shown more, of the match [matchDetail].
 */
data class LineupsInput(
    val type: String,
    val isLive: Boolean,
    val allOnCourtFilter: ValreToAllOnCourtFilter.Type,
    val teamInfo: TeamShort?,
    val players: List<LineupPlayer>,
    val statsHeaders: List<PlayerStatHeader>,
    val visibleRows: Int,
    val matchDetail: MatchDetail,
    val sectionKey: String?,
)
