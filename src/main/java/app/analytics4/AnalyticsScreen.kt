/*
 * Subclasses the competition analytics tracker, passing the events analytics manager through
 * unchanged.
 */
package app.analytics4

import app.analytics.events.AnalyticsManager as AnalyticsTracker
import app.competition.AnalyticsTracker as BaseAnalyticsTracker

class AnalyticsScreen(
	analyticsManager: AnalyticsTracker,
) : BaseAnalyticsTracker(analyticsManager)
