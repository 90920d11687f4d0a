/*
 * Holds a deferred analytics call. BaseAnalyticsLogger schedules it, and when invoked it forwards
 * the event name and bundle to the logger's analyticsManager, choosing the manager method by mode.
 */
package app.analytics.events

import android.os.Bundle

class LogEventTask(
    private val analytics: BaseAnalyticsLogger,
    private val eventName: String,
    private val params: Bundle?,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 goes through logAnalyticsEvent, every other mode through logEvent
        if (mode == 0) {
            analytics.analyticsManager.logAnalyticsEvent(params, eventName)
        } else {
            analytics.analyticsManager.logEvent(eventName, params)
        }
    }
}
