package com.norrivia.offer.feature.match.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of an event list screen: its [title], which list it is, and the category (sport) it is
 * narrowed to, if any.
 */
@Parcelize
data class MatchListArgsData(
    val title: String?,
    val type: Type,
    val categoryId: String? = null,
    val sportId: Int? = null,
    /** How many bets the list shows, when it came from a widget that counts them (popular events). */
    val numberOfBets: Int? = null,
) : Parcelable {

    /** Which list it is ([type]), as the list's lookup context names its filter. */
    val filterType: Type
        get() = type

    enum class Type {
        LIVE,
        TOP_TEN,
        FEATURED_EVENTS,
        SUPER_EXTRA,
        SUPER_KVOTA,
    }
}
