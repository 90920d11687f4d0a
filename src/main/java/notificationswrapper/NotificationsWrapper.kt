package notificationswrapper

import android.app.Notification

/**
 * A push message made ready to show: the notification itself, its title, the name of the channel
 * that it goes to and, when it belongs to a group, the group's summary notification with its tag.
 */
data class NotificationsWrapper(
    val notification: Notification,
    val title: String?,
    val channelName: String,
    val summaryNotification: Notification? = null,
    val summaryTag: String? = null,
)
