/*
 * Posts a push notification and its optional group summary through the system NotificationManager,
 * first making sure the single app channel exists on Android O and later.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.norrivia.notifications.push.model.NotificationPayload
import notificationswrapper.NotificationsWrapper

class NotificationDisplayer(
    context: Context,
) {

    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    fun show(notificationsWrapper: NotificationsWrapper, notificationPayload: NotificationPayload) {
        // Channels only exist from Android O; the channel is registered on every show, and reusing
        // the same id does not create a duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(id = CHANNEL_ID, name = notificationsWrapper.channelName)
        }

        // With a payload id the pair is (that id as tag, 0), so a later push with the same id
        // replaces the earlier one. Without one the tag is the string "null" and the truncated
        // timestamp keeps each notification distinct.
        val notificationId =
            if (notificationPayload.id != null) 0L else System.currentTimeMillis()

        notificationManager.notify(
            notificationPayload.id.toString(),
            notificationId.toInt(),
            notificationsWrapper.notification
        )

        // The summary is posted after the child, under its own tag.
        notificationsWrapper.summaryNotification?.let {
            notificationManager.notify(
                notificationsWrapper.summaryTag,
                0, // Summary notification/summary id is always set to 0
                it
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(id: String, name: String) {
        with(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)) {
            setShowBadge(true)
            notificationManager.createNotificationChannel(this)
        }
    }

    private companion object {
        const val CHANNEL_ID = "com.example.sport"
    }
}
