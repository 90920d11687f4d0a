package tracking

import analytics.AnalyticsModel

/**
 * Tracks one screen for the screen-open analytics: its analytics name ([trackScreenName]) and what
 * it shows ([trackOpenData]); between [start] and [stop] the tracker logs a screen open once both
 * are known.
 */
interface ScreenAnalyticsTracker {
    fun trackScreenName(screenName: String)

    fun trackOpenData(data: AnalyticsModel)

    fun start()

    fun stop()
}
