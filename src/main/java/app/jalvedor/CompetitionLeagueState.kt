package app.jalvedor

import competition.model.SocialRoomInfo
import core.result.BettingRoomDataResult

/**
 * The betting room that follows one competition, for its offer screen; [room] is null when the
 * competition has no room (or the rooms could not be loaded). As a betting room result, it gives
 * the room's id and title ([getOrNull]), null without a room.
 */
data class CompetitionLeagueState(
    val room: SocialRoomUiItem? = null,
) : BettingRoomDataResult<SocialRoomInfo> {
    val hasRoom: Boolean
        get() = room != null

    override fun getOrNull(): SocialRoomInfo? = room?.let { SocialRoomInfo(it.roomId, it.title) }
}
