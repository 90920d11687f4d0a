package screenanalytics

import com.squareup.wire.Message

/**
 * Logs that a screen was opened: the screen's analytics name and the proto message that describes
 * what it shows (a ScreenOpenStatsOpen, ScreenOpenOfferOpen...), sent as the app's screen-open
 * analytics event.
 */
interface ScreenOpenAnalyticsLogger {
    fun logScreenOpen(screenName: String, screenOpen: Message<*, *>)
}
