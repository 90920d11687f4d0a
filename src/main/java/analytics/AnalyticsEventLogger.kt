package analytics

/** Sends a screen's analytics event (its name and data) through the [AnalyticsLogger]. */
open class AnalyticsEventLogger(private val logger: AnalyticsLogger) {

    /** Logs [data] under [eventName]. */
    fun trackEvent(eventName: String, data: Any?) {
        logger.logEvent(data, eventName)
    }

    /** Logs [event] (an event object, e.g. a chat's message-sent event) under its class's name. */
    fun log(event: Any) = trackEvent(event::class.java.simpleName, event)

    /** The same as [log], under the name the chat's community menu uses (its share click). */
    fun logEvent(event: Any) = log(event)
}
