package screenanalytics

import analytics.AnalyticsModel

/**
 * Follows one screen for its screen-open analytics (offer.analytics.OfferScreenTracker): the
 * screen's name and its analytics data come in as they change; between [startTracking] and
 * [stopTracking] each new open made from them is logged.
 */
interface ScreenAnalyticsTracker {
    fun updateScreenName(screenName: String)

    fun updateAnalyticsData(data: AnalyticsModel)

    fun startTracking()

    fun stopTracking()
}
