package com.norrivia.offer.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args with which offer screens open a social betting room ([OfferSocialScreenType.ROOM]). */
@Parcelize
data class OfferRoomPagerArgsData(
    val roomId: String,
) : Parcelable
