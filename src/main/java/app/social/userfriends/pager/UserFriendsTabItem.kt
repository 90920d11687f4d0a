package app.social.userfriends.pager

import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType

/** A tab of a user's friends pager: its label (with the count) and which list it shows. */
data class UserFriendsTabItem(
    val title: CharSequence,
    val type: UserFriendsTabType,
)
