package feedmodel

import com.norrivia.social.data.User
import social.friends.state.SocialFriendWithState

/** The players whom the signed-in player follows, as the social ticket feed shows them. */
data class FriendsData(
    val users: List<User> = emptyList(),
)

/** The author of a ticket in the social feed: the user who shared it, with the follow state toward him. */
typealias TicketAuthor = SocialFriendWithState
