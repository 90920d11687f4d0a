package Ei

import com.norrivia.offer.pref.BetPlannerPreferencesManager
import app.analytics.AppAnalyticsEventLogger

/** The bet planner analytics over its preferences cache and the app's event logger. */
class BetPlannerAnalyticsManagerImpl internal constructor(
    internal val preferencesManager: BetPlannerPreferencesManager,
    override val eventLogger: AppAnalyticsEventLogger,
) : BetPlannerAnalyticsManager() {

    override val preferences: BetPlannerPreferencesManager
        get() = preferencesManager
}
