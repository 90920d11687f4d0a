package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a daily special's details page: the special, and the competition it was opened from
 * (null when unknown).
 */
@Parcelize
data class StatsSpecialDetailsArgsData(
    val specialId: Long,
    val competitionId: Int?,
) : Parcelable
