package com.norrivia.stats.feature.competition.model

import android.os.Parcelable

/**
 * The competition that a competition screen shows: a stats competition, a stats tournament or an
 * offer tournament. [contestId] and [contestName] are the id and name of whichever it is.
 */
sealed class CompetitionInfo : Parcelable {
    abstract val contestId: String?
    abstract val contestName: String?
    abstract val sportId: Int?
}
