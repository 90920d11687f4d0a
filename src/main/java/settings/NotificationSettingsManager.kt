package settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app show notifications (the system's setting for the app). */
class NotificationSettingsManager(private val context: Context) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
