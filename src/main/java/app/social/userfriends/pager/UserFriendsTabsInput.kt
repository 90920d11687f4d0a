package app.social.userfriends.pager

import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import social.friends.state.SocialFriendWithState

/** What a user's friends tabs are mapped from: the user with the social state, and the tab asked for. */
data class UserFriendsTabsInput(
    val friendWithState: SocialFriendWithState,
    val selectedTab: UserFriendsTabType?,
)
