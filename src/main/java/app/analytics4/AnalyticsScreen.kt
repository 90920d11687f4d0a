package app.analytics4

import app.analytics2.AnalyticsTracker
import app.competition.AnalyticsTracker as BaseAnalyticsTracker

/**
 * Adds no behaviour of its own; tracking is inherited from the base class.
 */
internal class AnalyticsScreen(
	analyticsManager: AnalyticsTracker,
) : BaseAnalyticsTracker(analyticsManager)
