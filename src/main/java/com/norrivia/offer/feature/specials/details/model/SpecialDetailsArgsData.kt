package com.norrivia.offer.feature.specials.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a special's details screen (app.bets.groups): the special [specialId], the competition
 * it was opened from ([competitionId], null when unknown), which offer its odds come from
 * ([oddType]) and whether the screen shows the special's header ([showHeader]).
 */
@Parcelize
data class SpecialDetailsArgsData(
    val specialId: Long,
    val competitionId: Int? = null,
    val oddType: SpecialDetailsOddType? = null,
    val showHeader: Boolean = true,
) : Parcelable
