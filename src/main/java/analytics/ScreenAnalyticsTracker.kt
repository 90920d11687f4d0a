package analytics

/**
 * Tracks what one screen reports for the screen-open analytics: its analytics name
 * ([updateScreenName]) and the data that describes what it shows ([updateData], an
 * [AnalyticsModel] of the kind the tracker knows). Between [start] and [stop] the tracker logs a
 * screen open once both are known.
 */
interface ScreenAnalyticsTracker {
    fun updateScreenName(screenName: String)

    fun updateData(data: AnalyticsModel)

    fun start()

    fun stop()
}
