package com.norrivia.offer.feature.match.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of one page of the live tab: the sport it lists, by the sport's alias (its category in the
 * live offer), or null for the page of all sports.
 */
@Parcelize
data class LiveListArgsData(
    val sportAlias: String? = null,
) : Parcelable {

    /** The live category (sport) of the page, as the list presenter filters by it. */
    val categoryId: String?
        get() = sportAlias
}
