package com.norrivia.social.feature.ui.video.gallery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the video gallery: a user's videos (with the signed-in user's id, to tell whether they
 * are the user's own, and whether the gallery sits inside the bottom tabs) or the published feed.
 */
sealed class SocialVideoGalleryArgsData : Parcelable {

    @Parcelize
    data class User(
        val userId: String,
        val userName: String?,
        val currentUserId: String?,
        val isInsideBottomTabs: Boolean = false,
    ) : SocialVideoGalleryArgsData()

    @Parcelize
    data object Published : SocialVideoGalleryArgsData()
}
