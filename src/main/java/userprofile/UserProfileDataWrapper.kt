/*
 * Groups the inputs a profile screen is built from: the viewed user with friend state, subscribed
 * ids (entries may be null), an optional current user, config and three feature flags.
 */
package userprofile

import social.SocialFeatureConfig
import social.friends.state.SocialFriendWithState
import social.user.SocialUserWrapper

data class UserProfileDataWrapper(
    val userWithState: SocialFriendWithState,
    val subscribedToUserIds: List<String?>,
    val currentUser: SocialUserWrapper?,
    val socialFeatureConfig: SocialFeatureConfig,
    val isLeagueAvailable: Boolean,
    val isVideoContentEnabled: Boolean,
    val isAnalysesContentEnabled: Boolean,
)
