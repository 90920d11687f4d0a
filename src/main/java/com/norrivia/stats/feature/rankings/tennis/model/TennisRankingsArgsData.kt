package com.norrivia.stats.feature.rankings.tennis.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the tennis rankings: the sport, which ranking, and the competition it was opened from. */
@Parcelize
data class TennisRankingsArgsData(
    val sportId: Int? = null,
    val rankingsType: TennisRankingsType? = null,
    val competitionId: String? = null,
) : Parcelable
