package social.friends.state

import com.norrivia.social.data.data.friends.model.SocialFriendState

/**
 * Data class equality covers every field, so snapshots differing only in updateTimestamp are
 * unequal.
 */
data class SocialUserState(
    val userId: String,
    val followers: Int,
    val following: Int,
    val meToFriendState: SocialFriendState,
    val friendToMeState: SocialFriendState,
    val isReported: Boolean,
    val updateTimestamp: Long,
) {
    /** When these follow counts were fetched ([updateTimestamp]), as the follow-state cache reads it. */
    val timestamp: Long
        get() = updateTimestamp
}
