package notificationmodels

import com.norrivia.menu.settings.notifications.models.SettingsNotificationsType
import com.norrivia.notifications.model.NotificationSettings

/**
 * The push notification settings screen's own state: its [title], and [disabledInfo] while the
 * system doesn't let the app show notifications (null while it does).
 */
data class NotificationsSettingsViewModel(
    val title: CharSequence,
    val disabledInfo: NotificationsDisabledInfo?,
)

/** What the screen says while the system's notifications of the app are off. */
data class NotificationsDisabledInfo(
    val title: CharSequence,
    val text: CharSequence,
)

/**
 * What a row of the screen hands its presenter when it is tapped: its [type], the sport of a
 * SPORT row ([sportId]), and whether a switch row is on ([isChecked]).
 */
data class NotificationsSettingsModelWrapper(
    val type: SettingsNotificationsType,
    val sportId: Int? = null,
    val isChecked: Boolean? = null,
)

/** A row of the screen: its [title] and what a tap on it hands the presenter ([modelWrapper]). */
data class NotificationsSettingsRow(
    val title: CharSequence,
    val modelWrapper: NotificationsSettingsModelWrapper,
)

/**
 * What the screen's rows are built from: the app's config ([menuConfig]), the sports whose
 * notifications can be chosen ([sportList]), the user ([user]) and the user's notification
 * settings ([notificationSettings]).
 */
data class NotificationsSettingsData(
    val menuConfig: Any?,
    val sportList: List<*>,
    val user: Any?,
    val notificationSettings: NotificationSettings,
)
