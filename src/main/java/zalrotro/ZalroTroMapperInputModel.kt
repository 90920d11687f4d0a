/*
 * Pairs friends with their states and optional hot user IDs as mapper input.
 */
package zalrotro

import social.friends.state.SocialFriendsWithStatesWrapper

internal data class ZalroTroMapperInputModel(
    val socialFriendsWithStatesWrapper: SocialFriendsWithStatesWrapper,
    val hotUserIds: List<String>?,
)
