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

    /** The same as [logEvent] (the social rows' clicks log through it). */
    fun log(event: Any) = logEvent(event)

    /** A withdrawal request of [type], from the payment account named [accountName] (null: none chosen). */
    fun logWithdrawalRequest(type: com.norrivia.user.data.model.WithdrawalType, accountName: String?) {
        tracker.logEvent(
            "Withdrawal_Request",
            Bundle().apply {
                putString("type", type.getApiValue())
                accountName?.let { putString("account", it) }
            },
        )
    }

    /** An event named [eventName] with [data] (none: no parameters). */
    fun logEvent(data: Any?, eventName: String) {
        tracker.logEvent(eventName, data?.let { Bundle().apply { putString("data", it.toString()) } })
    }
}
