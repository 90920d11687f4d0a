package app.analytics.events

/** Sends the app's analytics events ([event]: an event object such as Da.ErrorEvent). */
interface EventLogger {
    fun logEvent(event: Any)
}
