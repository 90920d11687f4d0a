package app.userfriends.mapper

import app.social.friends2.UserFriendsUiStateWrapper
import app.social.friends2.UserFriendsWrapper
import social.feed.SocialUserMapper

/**
 * The friends (or followers) of a profile as their list shows them: each one with its follow
 * state becomes a user row ([SocialUserMapper.toUiState]), in the input's order; a list that has
 * not loaded (null) stays null.
 */
class UserFriendsMapper(private val socialUserMapper: SocialUserMapper) {

    fun mapToUiState(wrapper: UserFriendsWrapper): UserFriendsUiStateWrapper =
        UserFriendsUiStateWrapper(
            wrapper.friendsWithState?.map { friend -> socialUserMapper.toUiState(friend.user, friend.state) },
        )
}
