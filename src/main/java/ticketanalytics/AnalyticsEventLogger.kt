package ticketanalytics

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import bundles.BundleFactory
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.ticket.analytics.model.TicketDetailsShareAnalyticsEvent
import com.norrivia.ticket.feature.list.model.TicketFilterType

/**
 * The analytics events of the ticket screens (lists, details, navigation), sent through the app's
 * [AnalyticsManager].
 */
class AnalyticsEventLogger(
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * The event parameters of [data]: key/value pairs become entries (null values dropped), any
     * other item becomes one entry under its class name, holding its text.
     */
    fun createParams(vararg data: Any?): Bundle {
        val pairs = data.filterNotNull().map { item ->
            if (item is Pair<*, *>) {
                item.first.toString() to item.second
            } else {
                item.javaClass.simpleName to item.toString()
            }
        }.filter { it.second != null }
        return BundleFactory.create(*pairs.toTypedArray())
    }

    /** The parameters of the extended ticket share event. */
    fun createShareParams(event: TicketDetailsShareAnalyticsEvent): Bundle = createParams(
        "TicketType" to event.ticketType,
        "Code" to event.ticketCode,
        "Status" to event.ticketStatus,
        "WonEvents" to event.wonEvents,
        "LostEvents" to event.lostEvents,
        "ActiveEvents" to event.activeEvents,
        "TotalEvents" to event.totalEvents,
    )

    /** Logs [eventName] with [params] (null: no parameters). */
    fun logEvent(params: Bundle?, eventName: String) {
        analyticsManager.logEvent(eventName, params)
    }

    /** Logs [eventName] without parameters. */
    fun logSimpleEvent(eventName: String) {
        logEvent(null, eventName)
    }

    /** Logs a click on a ticket screen, described by its [event] model. */
    fun logClickEvent(event: Any) {
        analyticsManager.trackEvent(AnalyticsEvent.Generic, event)
    }

    /** Logs the filter the user picked on a ticket list. */
    fun logFilterSelected(filterType: TicketFilterType) {
        logEvent(createParams("Filter" to filterType.name), "Tickets_Filter")
    }
}
