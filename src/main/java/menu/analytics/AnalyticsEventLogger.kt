package menu.analytics

/** The analytics events of the menu screens, logged by the app's analytics event logger. */
typealias AnalyticsEventLogger = analytics.AnalyticsEventLogger
