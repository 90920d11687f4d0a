package loginanalytics

/** The login's analytics logger: the account screens' [analytics.AccountAnalyticsLogger]. */
typealias LoginAnalyticsLogger = analytics.AccountAnalyticsLogger
