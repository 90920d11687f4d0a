package com.norrivia.social.feature.app.melbetor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which selections bet swipe (MelbeTor) opens with: those of every sport, or of one sport. */
sealed interface MelbeTorSelectedFilter : Parcelable {

    /** The selections of every sport. */
    @Parcelize
    data object All : MelbeTorSelectedFilter

    /** The selections of the sport [sportId]. */
    @Parcelize
    data class Sport(val sportId: Int) : MelbeTorSelectedFilter
}

/** The args of the bet swipe screen (SocialScreenType.BET_SWIPE): the filter it opens with. */
@Parcelize
data class MelbeTorArgsData(
    val selectedFilter: MelbeTorSelectedFilter,
) : Parcelable
