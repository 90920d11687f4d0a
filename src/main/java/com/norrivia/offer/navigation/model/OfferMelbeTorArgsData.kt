package com.norrivia.offer.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which selections bet swipe (MelbeTor) opens with when an offer screen opens it: every sport's, or one sport's. */
sealed interface OfferMelbeTorSelectedFilter : Parcelable {

    /** The selections of every sport. */
    @Parcelize
    data object All : OfferMelbeTorSelectedFilter

    /** The selections of the sport [sportId] (its offer id). */
    @Parcelize
    data class Sport(val sportId: Int) : OfferMelbeTorSelectedFilter
}

/** Args with which offer screens open bet swipe ([OfferSocialScreenType.BET_SWIPE]): the filter it opens with. */
@Parcelize
data class OfferMelbeTorArgsData(
    val selectedFilter: OfferMelbeTorSelectedFilter,
) : Parcelable
