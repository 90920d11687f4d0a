package com.norrivia.stats.feature.rankings.tennis.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the tennis rankings: the sport, which ranking, and the competition it was opened from;
 * the rankings dialog also takes the players whose rows it shows ([teamIds]).
 */
@Parcelize
data class TennisRankingsArgsData(
    val sportId: Int? = null,
    val rankingsType: TennisRankingsType? = null,
    val competitionId: String? = null,
    val teamIds: List<Int> = emptyList(),
) : Parcelable {
    /** The sport's id ([sportId], 0 when none is named), as the analytics and survey checks name it. */
    val id: Int
        get() = sportId ?: 0

    /** Which ranking: [rankingsType], ATP singles when none is named. */
    val type: TennisRankingsType
        get() = rankingsType ?: TennisRankingsType.ATP_SINGLES
}
