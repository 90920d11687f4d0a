package analytics

import app.analytics.events.AnalyticsManager
import bundles.BundleFactory
import com.norrivia.ticket.feature.list.model.TicketFilterType

/**
 * The analytics of the ticket lists: which part of a list the user scrolled through.
 */
class TicketEventLogger(
    private val analyticsManager: AnalyticsManager,
) {

    /** The items from [firstVisible] to [lastVisible] of the list filtered by [filterType] were seen. */
    fun logVisibleItems(filterType: TicketFilterType, firstVisible: Int, lastVisible: Int) {
        analyticsManager.logEvent(
            "Tickets_List_Scroll",
            BundleFactory.create(
                "Filter" to filterType.name,
                "FirstVisible" to firstVisible,
                "LastVisible" to lastVisible,
            )
        )
    }
}
