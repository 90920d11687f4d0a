package app.competition.table

import app.analytics.AppAnalyticsEventLogger
import app.analytics.events.AnalyticsManager
import android.os.Bundle

/**
 * The analytics of a competition's table page: event parameters ([toBundle]) and the manager that
 * logs its events ([analytics]), both the app's event logger's.
 */
class CompetitionTableAnalytics(private val logger: AppAnalyticsEventLogger) {

    /** The event parameters of [pairs], nulls dropped. */
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = logger.toBundle(*pairs)

    /** The manager that logs the page's events. */
    val analytics: AnalyticsManager
        get() = logger.analyticsManager
}
