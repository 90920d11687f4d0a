package app.connections.mapper

import connections.ui.ConnectionsMapperInputModel
import connections.ui.ConnectionsUiStateWrapper
import social.feed.SocialUserMapper
import social.friends.state.SocialFriendWithState

/**
 * A user's connections (friends) as their list shows them: each friend with its follow state
 * becomes a user row ([SocialUserMapper.toUiState]), in the input's order. No friends list gives
 * no rows (null).
 */
class ConnectionsMapper(val socialUserMapper: SocialUserMapper) {

    fun mapToUiState(input: ConnectionsMapperInputModel): ConnectionsUiStateWrapper =
        ConnectionsUiStateWrapper(
            input.friends
                ?.filterIsInstance<SocialFriendWithState>()
                ?.map { friend -> socialUserMapper.toUiState(friend.user, friend.state) },
        )
}
