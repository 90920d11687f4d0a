package socialanalytics

import analytics.social.ClickEvent
import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick
import com.norrivia.analytics.model.SubscribeToggle
import com.norrivia.core.analytics.model.socialclick.SocialSettingsNotificationType

/**
 * The analytics click of a social notification group's switch in the notification settings: the
 * group names the click, [enabled] (the group's state) goes as the subscribe toggle.
 */
data class SocialSettingsNotificationClick(
    val type: SocialSettingsNotificationType,
    val enabled: Boolean,
) : ClickEvent {

    override fun toClick(): Click =
        AppUtils.socialClick(
            when (type) {
                SocialSettingsNotificationType.NEW_FOLLOWERS -> ClickName.SETTINGS_NOTIFICATION_NEW_FOLLOWERS_SINGLE_TOGGLE
                SocialSettingsNotificationType.FOLLOW_REQUESTS -> ClickName.SETTINGS_NOTIFICATION_FOLLOW_REQUESTS_SINGLE_TOGGLE
                SocialSettingsNotificationType.REPLIES -> ClickName.SETTINGS_NOTIFICATION_REPLIES_SINGLE_TOGGLE
                SocialSettingsNotificationType.TICKET_COMMENTS_AND_REACTIONS -> ClickName.SETTINGS_NOTIFICATION_TICKET_REACTIONS_SINGLE_TOGGLE
                SocialSettingsNotificationType.WINNING_TICKETS -> ClickName.SETTINGS_NOTIFICATION_WINNING_TICKETS_FROM_FRIENDS_SINGLE_TOGGLE
                SocialSettingsNotificationType.PRIVATE_CHAT -> ClickName.SETTINGS_NOTIFICATION_PRIVATE_CHAT_SINGLE_TOGGLE
            },
            SocialClick(subscribeToggle = if (enabled) SubscribeToggle.SUBSCRIBE else SubscribeToggle.UNSUBSCRIBE),
        )

    /** What the analytics manager sends for this click (its [Click]). */
    fun toAnalyticsParams(): Click = toClick()
}
