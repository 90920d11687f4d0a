/*
 * Merges the latest sport list, user state, app config and notification settings into one
 * NotificationsSettingsData for the presenter's combineLatest. Only the menu config is taken from
 * the app config.
 */
package notificationsettings

import appstate.AppConfigState
import appstate.menuConfig
import app.user.UserState
import com.norrivia.notifications.model.NotificationSettings
import io.reactivex.rxjava3.functions.Function4
import notificationmodels.NotificationsSettingsData

object NotificationSettingsCombiner : Function4<List<*>, UserState, AppConfigState, NotificationSettings, NotificationsSettingsData> {

    override fun apply(
        sportList: List<*>,
        user: UserState,
        appConfig: AppConfigState,
        notificationSettings: NotificationSettings,
    ): NotificationsSettingsData {
        return NotificationsSettingsData(appConfig.menuConfig, sportList, user, notificationSettings)
    }
}
