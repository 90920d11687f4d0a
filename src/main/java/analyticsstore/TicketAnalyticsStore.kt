package analyticsstore

import ticketanalytics.AnalyticsData

/**
 * Where the screens that open a ticket's details leave, before they navigate, where it was opened
 * from ([source]) and its analytics data ([analyticsData]); each open overwrites the last.
 */
object TicketAnalyticsStore {

    @Volatile
    var source: TicketAnalyticsSource? = null
        private set

    @Volatile
    var analyticsData: AnalyticsData? = null

    fun setSource(source: TicketAnalyticsSource) {
        this.source = source
    }
}
