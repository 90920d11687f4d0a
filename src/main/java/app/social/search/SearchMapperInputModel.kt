/*
 * Mapper input wrapping friends with their state; the list may be null, which differs from empty.
 */
package app.social.search

import social.friends.state.SocialFriendWithState as FriendWithState

internal data class SearchMapperInputModel(
    val friendsWithState: List<FriendWithState>?,
)
