package model

import com.peldeto.proto.common.Jersey
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LineupPlayer
import com.peldeto.proto.soccer.Team

/** One player of a formation (app.lineups.ui.PlayerItemMapper): the [player], his shirt, his [team], which side he plays on and the match. */
data class PlayerInput(
    val player: LineupPlayer,
    val jersey: Jersey?,
    val team: Team,
    val isHome: Boolean,
    val eventDetail: EventDetail,
)
