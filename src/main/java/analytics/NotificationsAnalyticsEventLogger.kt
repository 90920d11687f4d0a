package analytics

import com.squareup.wire.Message

/**
 * Logs the analytics events of push notifications (a notification received, opened through its
 * link): [eventName] is the event's name ("notification"), [event] its Wire payload.
 */
interface NotificationsAnalyticsEventLogger {
    fun logEvent(eventName: String, event: Message<*, *>)
}
