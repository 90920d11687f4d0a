package analytics

/** Sends a screen's analytics event (its name and data) through the [AnalyticsLogger]. */
open class AnalyticsEventLogger(private val logger: AnalyticsLogger) {

    /** Logs [data] under [eventName]. */
    fun trackEvent(eventName: String, data: Any?) {
        logger.logEvent(data, eventName)
    }
}
