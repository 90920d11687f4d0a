package com.norrivia.social.feature.app.rooms.tickets.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a betting room's tickets page (SocialScreenType.ROOM_TICKETS): the room's id and name. */
@Parcelize
data class SocialRoomTicketsArgData(
    val roomId: String,
    val roomName: String,
) : Parcelable
