package Ei

import com.norrivia.offer.pref.BetPlannerPreferencesManager
import app.analytics.AppAnalyticsEventLogger

/**
 * The bet planner (≈stats checker) analytics: when a bet planner was opened for an event's market
 * and which picks were then added to the betslip, kept in [preferences], and the events logged
 * with [eventLogger].
 */
abstract class BetPlannerAnalyticsManager : BetPlannerAnalytics {
    abstract val eventLogger: AppAnalyticsEventLogger

    /** [eventLogger], as the odds list's stats checker clicks name it. */
    val logger: AppAnalyticsEventLogger
        get() = eventLogger

    /** [eventLogger], as the odds page's grouped rows (app.match.odds.OddsExpansionHandler) name it. */
    val analyticsLogger: AppAnalyticsEventLogger
        get() = eventLogger

    internal abstract val preferences: BetPlannerPreferencesManager
}
