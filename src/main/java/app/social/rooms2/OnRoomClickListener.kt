package app.social.rooms2

import roomitems.RoomUiModel

/** Receives the room of a tapped row of the rooms list. */
interface OnRoomClickListener {

    /** The row of [room] was tapped. */
    fun onRoomClickListener(room: RoomUiModel)
}
