package elvitia

import app.analytics.events.AnalyticsManager

/**
 * The analytics of the point-by-point screen: its events (the momentum legend, a momentum or odd
 * tap) and its screen-open data go to the app's [analyticsManager] ([analytics]). It stands for
 * stats.analytics.StatsEventLogger, the stats screens' logger, which is left out of the build yet.
 */
class ElviTiaAnalyticsLogger(val analyticsManager: AnalyticsManager) {

    /** The analytics manager that the events go to. */
    val analytics: AnalyticsManager
        get() = analyticsManager
}
