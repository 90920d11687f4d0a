/*
 * Handles incoming push messages: the message string goes through gson.f into a
 * NotificationPayload, which is mapped to a notification, logged as received and shown. When the
 * social inbox flag is on, social chat links also record their title per chat and are not shown
 * while that chat is open. The active chat provider's callback clears a chat's recorded title when
 * that chat becomes active.
 */
package app.jalvedor

import activechat.ActiveChatProviderImpl as AllOnCourtFilterMapper
import analytics.NotificationsAnalyticsEventLogger
import app.async.CommonUtils
import app.notifications.NotificationDisplayer
import app.notifications.NotificationTokenStore
import chat.ActiveChatProvider
import com.google.gson.b_2
import com.norrivia.analytics.model.Notification
import com.norrivia.analytics.model.NotificationType
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.SocialMessagingDeepLinkData
import com.norrivia.notifications.push.model.NotificationPayload
import logging.Logger
import mapping.NotificationPayloadMapper
import push.PushMessageHandler
import social.config.SocialFeatureFlagsProvider as FeatureFlagsProvider

class NotificationHandler(
    private val gson: b_2,
    private val mapper: NotificationPayloadMapper,
    private val notificationBuilder: NotificationDisplayer,
    private val notificationPushTokenManager: NotificationTokenStore,
    private val activeChatProvider: ActiveChatProvider,
    private val featureFlagsProvider: FeatureFlagsProvider,
    private val notificationsAnalyticsEventLogger: NotificationsAnalyticsEventLogger,
) : PushMessageHandler {
    /**
     * Maps a chat target id to the last notification title for it, in insertion order; writing the
     * same id again replaces the title.
     */
    private val pendingNotifications = LinkedHashMap<String?, String?>()

    /**
     * The cast requires ActiveChatProviderImpl and throws during construction for any other
     * provider.
     */
    init {
        (activeChatProvider as AllOnCourtFilterMapper).onActiveChatIdChanged = { chatId: String? ->
            pendingNotifications.remove(chatId)
        }
    }

    override fun onNotificationReceived(message: String) {
        try {
            val payload = gson.f(
                NotificationPayload::class.java,
                /* json = */ message,
            ) as NotificationPayload?
            if (payload != null) {
                val notification = mapper.map(payload)
                // A null flag set counts as the inbox being off, so such links take the normal
                // path.
                if (DeepLinkParser.parse(payload.deepLink) is SocialMessagingDeepLinkData && featureFlagsProvider.socialFeatureFlags?.isSocialInboxEnabled == true) {
                    val title = notification.title
                    val deepLinkData = DeepLinkParser.parse(payload.deepLink) as? SocialMessagingDeepLinkData
                    if (deepLinkData != null) {
                        CommonUtils.runIf(
                            { pendingNotifications[deepLinkData.targetId] = title },
                            deepLinkData.targetId != null && title != null,
                        )
                        // No notification is shown for the chat that is open right now
                        if ((activeChatProvider as AllOnCourtFilterMapper).activeChatId == deepLinkData.targetId) {
                            // Returning here also skips the receive log and the show below; the
                            // title was already recorded above.
                            return
                        }
                    }
                }

                // Log a receive event for every push notification
                val analyticsKey = (payload.analyticsKey ?: "")
                // Logged before show, so a receive event is recorded even if showing then fails; a
                // null analytics key is sent as an empty string.
                notificationsAnalyticsEventLogger.logEvent(
                    "notification",
                    Notification(
                        NotificationType.NOTIFICATION_TYPE_RECEIVE,
                        analyticsKey,
                    )
                )
                notificationBuilder.show(
                    notification,
                    payload,
                )
            }
        } catch (e: Throwable) {
            // Any failure, Errors included, is logged with the raw message and never reaches the
            // caller.
            Logger.e(
                /* throwable = */ e,
                "Error on notification: $message",
            )
        }
    }
}
