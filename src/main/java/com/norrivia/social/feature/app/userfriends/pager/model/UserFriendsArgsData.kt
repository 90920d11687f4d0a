package com.norrivia.social.feature.app.userfriends.pager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the user friends pager: whose followers/following to show and which tab opens first.
 */
@Parcelize
data class UserFriendsArgsData(
    val userId: String,
    val tabType: UserFriendsTabType,
) : Parcelable {

    /** The tab that the pager opens on. */
    val initialTab: UserFriendsTabType
        get() = tabType
}
