package com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a cup round page: the round it shows ([newRound], the round's name as its tab shows it). */
@Parcelize
data class SoccerDravaNiaCupRoundArgsData(
    val newRound: String,
) : Parcelable {
    /** [newRound], under the name the round selector compares. */
    val roundName: String
        get() = newRound
}
