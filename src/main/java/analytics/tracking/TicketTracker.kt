package analytics.tracking

import timber.log.Timber

/** Records the ticket screens' moments ([TicketTrackingEvent]) in the app's log. */
object TicketTracker {

    /** Records that [event] happened now. */
    @JvmStatic
    fun track(event: TicketTrackingEvent) {
        Timber.i("Ticket event %s at %d", event.eventName, System.currentTimeMillis())
    }
}
