package tracking

import timber.log.Timber

/** Records the social feed tickets opened: each event in the app's log, and the last ticket opened. */
object TicketTracker {

    /** The model of the ticket opened last (null when the last row had none). */
    @JvmStatic
    var lastTicket: Any? = null

    /** The analytics data of the ticket opened last (the explore deep dive's rows): the same as [lastTicket]. */
    @JvmStatic
    var lastTicketAnalyticsData: Any?
        get() = lastTicket
        set(value) {
            lastTicket = value
        }

    @JvmStatic
    fun track(event: TicketEvent) {
        Timber.i("Feed ticket %s opened", event.ticketId)
    }
}
