package com.norrivia.social.feature.ui.user.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a social user's profile: the user, what is already known of them (shown while the
 * profile loads), and the page to open first.
 */
@Parcelize
data class UserProfileArgData(
    val userId: String,
    val username: String? = null,
    val followers: Int? = null,
    val following: Int? = null,
    val isVerified: Boolean = false,
    val pageType: PageType? = null,
) : Parcelable {

    enum class PageType {
        FEED,
        CHALLENGES,
        ANALYSES,
        VIDEOS,
    }
}
