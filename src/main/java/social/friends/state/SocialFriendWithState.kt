/*
 * Pairs a user with a possibly null follow state; identity comes only from the user's id.
 */
package social.friends.state

import com.norrivia.social.data.User

class SocialFriendWithState(
    val user: User,
    val state: SocialUserState?,
) {
    override fun equals(other: Any?): Boolean {
        // Differing states or other user fields never make two entries unequal.
        return (
            this === other || other is SocialFriendWithState && user.userId == other.user.userId
            )
    }

    override fun hashCode(): Int {
        return user.userId.hashCode()
    }

    override fun toString(): String {
        return "SocialFriendWithState(user=$user, state=$state)"
    }
}
