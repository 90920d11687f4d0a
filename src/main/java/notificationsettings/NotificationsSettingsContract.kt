package notificationsettings

import com.norrivia.core.contract.MenuListViewModelBase
import notificationmodels.NotificationsSettingsModelWrapper

/**
 * The presenter of the push notification settings screen (notificationsettings.NotificationsSettingsPresenter),
 * as settings.jalvedor.SettingsJalvedorResolver (kind 6) and settings.betslip.SettingsJalvedorResolver
 * resolve it: a presenter of its view that hears the taps of the screen's rows.
 */
interface NotificationsSettingsContract : MenuListViewModelBase<NotificationsSettingsView> {

    /** A row of the screen was tapped: [modelWrapper] is what the row hands on. */
    fun handleModelWrapper(modelWrapper: NotificationsSettingsModelWrapper)
}
