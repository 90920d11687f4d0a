package notificationsettings

import com.norrivia.notifications.model.NotificationSettings
import kotlinx.coroutines.flow.StateFlow
import statevalues.StateValue

/** Writes the notification settings that a screen shows ([settingsState]) to [settingsRepository]. */
interface NotificationSettingsSync {
    val settingsRepository: NotificationSettingsWriter
    val settingsState: StateFlow<StateValue<NotificationSettings>>
}

/** Stores the user's notification settings. */
fun interface NotificationSettingsWriter {
    fun setNotificationSettings(settings: NotificationSettings)
}
