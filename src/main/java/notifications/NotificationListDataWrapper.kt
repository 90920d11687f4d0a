/*
 * Bundles the notifications with optional user states and a map of attached tickets.
 */
package notifications

import com.norrivia.social.data.Notifications
import social.friends.state.SocialFriendsWithStatesWrapper

data class NotificationListDataWrapper(
    val notifications: Notifications,
    val users: SocialFriendsWithStatesWrapper?,
    val attachedTickets: HashMap<*, *>,
)
