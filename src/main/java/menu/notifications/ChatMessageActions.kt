package menu.notifications

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups

/**
 * The presenter of the social notification settings screen: a presenter of its view that hears
 * what the screen's rows report.
 */
interface ChatMessageActions : MenuListViewModelBase<NotificationSettingsView> {

    /** The user switched the channels of [modelWrapper]. */
    fun onModelReceived(modelWrapper: SettingsNotificationsSocialChannelGroups)
}
