package com.norrivia.offer.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args with which offer screens open a competition (≈DravaNia): the offer tournament and its
 * sport, the market group that the outrights tab opens on, the tab to open ([targetTab]), and the
 * offer screen it was opened from ([source]).
 */
@Parcelize
data class OfferDravaNiaArgsData(
    val tournamentId: String?,
    val sportId: Int? = null,
    val outrightsInitialMarketGroupId: Long? = null,
    val targetTab: TargetTab? = null,
    val source: Source? = null,
) : Parcelable {

    enum class TargetTab {
        OFFER,
        OUTRIGHTS,
    }

    enum class Source {
        HOT_TOURNAMENTS_HOME,
        HOT_TOURNAMENTS_SPORT_CALENDAR,
        HOT_TOURNAMENTS_SPORT_COMPETITIONS,
        LIVE_MATCH_TITLE_HEADER,
        PREMATCH_TITLE_HEADER,
    }
}
