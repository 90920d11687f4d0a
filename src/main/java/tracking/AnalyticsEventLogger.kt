package tracking

/**
 * Logs the analytics events of the app's start: the result of the install attribution (the
 * deferred deep link that AppsFlyer reports on a first start).
 */
interface AnalyticsEventLogger {
    fun logAttribution(attribution: Any)
}
