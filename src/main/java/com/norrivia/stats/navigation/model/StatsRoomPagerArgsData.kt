package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args with which stats screens open a social betting room (StatsSocialScreenType.ROOM): the
 * room's id and whether it is opened from the competition header's room chip ([fromHeader]; the
 * toolbar's room button gives false).
 */
@Parcelize
data class StatsRoomPagerArgsData(
    val roomId: String,
    val fromHeader: Boolean = false,
) : Parcelable
