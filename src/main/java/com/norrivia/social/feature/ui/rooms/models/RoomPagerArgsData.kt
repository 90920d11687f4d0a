package com.norrivia.social.feature.ui.rooms.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a room's pager: the room's id and whether its tickets page opens first. */
@Parcelize
data class RoomPagerArgsData(
    val roomId: String,
    val openTickets: Boolean,
) : Parcelable
