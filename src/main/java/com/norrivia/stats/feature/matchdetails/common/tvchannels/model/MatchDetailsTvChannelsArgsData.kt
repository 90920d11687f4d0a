package com.norrivia.stats.feature.matchdetails.common.tvchannels.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a match's TV channels dialog: the match by its stats event id ([eventId]). */
@Parcelize
data class MatchDetailsTvChannelsArgsData(
    val eventId: Int,
) : Parcelable
