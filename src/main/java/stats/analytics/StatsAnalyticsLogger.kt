package stats.analytics

/** The stats screens' analytics logger under the name the tennis player's details pager uses. */
typealias StatsAnalyticsLogger = statsanalytics.StatsFeatureAnalyticsEventLogger
