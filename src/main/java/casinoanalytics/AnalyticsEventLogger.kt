package casinoanalytics

/** The casino's analytics events, under the name the see-all presenter imports. */
typealias AnalyticsEventLogger = casino.screenopen.CasinoAnalytics
