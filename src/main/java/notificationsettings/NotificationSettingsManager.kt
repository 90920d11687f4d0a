package notificationsettings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The system's notification settings for the app, as the notifications pager reads them. */
class NotificationSettingsManager(private val context: Context) {

    /** Whether the system lets the app show notifications; read anew at each access. */
    val notificationSettingsComputed: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
