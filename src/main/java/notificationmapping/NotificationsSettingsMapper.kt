package notificationmapping

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.norrivia.menu.settings.notifications.models.SettingsNotificationsType
import com.norrivia.notifications.model.NotificationSportChannels
import com.norrivia.sport.R
import listdata.BaseViewModel
import notificationmodels.NotificationsDisabledInfo
import notificationmodels.NotificationsSettingsData
import notificationmodels.NotificationsSettingsModelWrapper
import notificationmodels.NotificationsSettingsRow
import notificationmodels.NotificationsSettingsViewModel

/**
 * Builds the push notification settings screen: its title with the "notifications are off" info
 * while the system doesn't let the app show notifications, and its rows: one a sport whose
 * notifications can be chosen (in the sports' order), the favourites' switch, and the friends
 * row that opens the social notification settings.
 */
class NotificationsSettingsMapper(
    private val context: Context,
) {

    fun mapToViewState(): NotificationsSettingsViewModel = NotificationsSettingsViewModel(
        title = context.getString(R.string.menu_notifications),
        disabledInfo = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            null
        } else {
            NotificationsDisabledInfo(
                context.getString(R.string.notification_settings_disabled_title),
                context.getString(R.string.notification_settings_disabled_text),
            )
        },
    )

    fun mapListData(data: NotificationsSettingsData): BaseViewModel {
        val sportRows = data.sportList
            .filterIsInstance<NotificationSportChannels>()
            .sortedBy { it.sportOrder }
            .map { sport ->
                NotificationsSettingsRow(
                    sport.name,
                    NotificationsSettingsModelWrapper(SettingsNotificationsType.SPORT, sportId = sport.sportId),
                )
            }
        val favouritesRow = NotificationsSettingsRow(
            context.getString(R.string.menu_favourites),
            NotificationsSettingsModelWrapper(
                SettingsNotificationsType.FAVORITES,
                isChecked = data.notificationSettings.notificationForFavouritesEnabled,
            ),
        )
        val friendsRow = NotificationsSettingsRow(
            context.getString(R.string.notification_settings_friends),
            NotificationsSettingsModelWrapper(SettingsNotificationsType.FRIENDS),
        )
        return BaseViewModel(sportRows + favouritesRow + friendsRow)
    }
}
