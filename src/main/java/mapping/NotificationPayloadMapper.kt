package mapping

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norrivia.notifications.push.model.NotificationPayload
import com.norrivia.sport.R
import notificationswrapper.NotificationsWrapper

/**
 * Builds the notification of a push message ([map]): its title and message, shown in the app's
 * notification channel, dismissed when tapped; a tap opens the message's deep link in the app
 * (the link activity takes the app's links) or, without one, the app's start. The wrapper carries the
 * title (the push handler keeps it per chat) and the channel's name; a push has no summary.
 */
class NotificationPayloadMapper(private val context: Context) {

    fun map(payload: NotificationPayload): NotificationsWrapper {
        val title = payload.title?.takeIf { it.isNotBlank() }
        val channelName = context.getString(R.string.app_name)
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(payload.message)
            .setStyle(Notification.BigTextStyle().bigText(payload.message))
            .setAutoCancel(true)
            .setContentIntent(contentIntent(payload))
            .build()
        return NotificationsWrapper(
            notification = notification,
            title = title,
            channelName = channelName,
        )
    }

    /** Opens the push's deep link in the app, or the app's start when the push has none. */
    private fun contentIntent(payload: NotificationPayload): PendingIntent? {
        val link = payload.deepLink?.takeIf { it.isNotBlank() }
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // One pending intent a push (its id, else its link), so two pushes don't share their extras.
        val requestCode = (payload.id ?: link ?: "").hashCode()
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private companion object {
        /** The channel that app.notifications.NotificationDisplayer creates and posts to. */
        const val CHANNEL_ID = "com.example.sport"
    }
}
