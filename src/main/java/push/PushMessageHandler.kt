package push

/**
 * Handles the data of each push message that the push service receives ([onNotificationReceived]:
 * the message's JSON, a com.norrivia.notifications.push.model.NotificationPayload), e.g. by showing
 * it as a notification.
 */
interface PushMessageHandler {
    fun onNotificationReceived(message: String)
}
