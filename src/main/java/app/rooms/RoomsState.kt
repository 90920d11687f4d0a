package app.rooms

import com.norrivia.social.data.Room

/** One public betting room of [RoomsState], under its id. */
data class SocialRoom(
    val roomId: String,
    val room: Room,
)

/**
 * The public betting rooms as last loaded, in the back end's order ([state]); [error] is the last
 * load failure, if the last load failed.
 */
data class RoomsState(
    val state: List<SocialRoom> = emptyList(),
    val error: Throwable? = null,
)
