package analytics

import android.os.Bundle
import tracking.AnalyticsTracker

/**
 * Sends the app's analytics events to the [tracker]: an event goes under its name (its `name`
 * property when it has one, else its class name) with its fields as text.
 */
open class AnalyticsLogger(private val tracker: AnalyticsTracker) {

    fun logEvent(event: Any) {
        val name = runCatching { event.javaClass.getMethod("getName").invoke(event) as? String }.getOrNull()
            ?: event.javaClass.simpleName
        tracker.logEvent(name, Bundle().apply { putString("data", event.toString()) })
    }

    /** An event named [eventName] with [data] (none: no parameters). */
    fun logEvent(data: Any?, eventName: String) {
        tracker.logEvent(eventName, data?.let { Bundle().apply { putString("data", it.toString()) } })
    }
}
