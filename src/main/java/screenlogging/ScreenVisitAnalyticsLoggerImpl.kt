package screenlogging

import app.analytics.AppAnalyticsEventLogger
import screenvisit.ScreenVisitAnalyticsLogger

/**
 * Logs screen visits through the app's analytics logger, as the "screen_visit" event with the
 * screen's analytics name.
 */
class ScreenVisitAnalyticsLoggerImpl(
    private val appAnalyticsEventLogger: AppAnalyticsEventLogger,
) : ScreenVisitAnalyticsLogger {

    override fun logScreen(screenName: String) {
        appAnalyticsEventLogger.logEvent(appAnalyticsEventLogger.toBundle("screen_name" to screenName), "screen_visit")
    }

    /** A visit of the screen with tag [screenTag]. */
    fun logScreenVisit(screenTag: String) {
        logScreen(screenTag)
    }
}
