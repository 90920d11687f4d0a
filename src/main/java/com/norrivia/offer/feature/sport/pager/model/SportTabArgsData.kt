package com.norrivia.offer.feature.sport.pager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the sports tab: the sport to select there ([sportId]), or null for the current one. */
@Parcelize
data class SportTabArgsData(
    val sportId: Int? = null,
) : Parcelable
