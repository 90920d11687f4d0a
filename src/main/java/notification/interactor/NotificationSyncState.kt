package notification.interactor

import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.notifications.model.NotificationSportChannels
import com.norrivia.notifications.model.NotificationTokenData

/**
 * What the player follows for notifications: the teams (their ids), the matches (their ids) and
 * the social users (their user ids).
 */
data class FollowedNotifications(
    val teamIds: List<String>,
    val matchIds: List<Long>,
    val socialUserIds: List<String>,
)

/**
 * Everything that the push subscription is made of at one moment: the device's push [token], the
 * sports with the player's choice of their channels, his push [settings] (the favourites' switch)
 * and what he follows.
 */
data class NotificationSyncState(
    val token: NotificationTokenData,
    val sports: List<NotificationSportChannels>,
    val settings: NotificationSettings,
    val followed: FollowedNotifications,
)
