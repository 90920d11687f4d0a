package menu.notifications

import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups

/** What the social notification settings screen's rows report to its presenter. */
interface ChatMessageActions {

    /** The user switched the channels of [modelWrapper]. */
    fun onModelReceived(modelWrapper: SettingsNotificationsSocialChannelGroups)
}
