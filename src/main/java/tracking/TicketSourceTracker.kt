package tracking

import timber.log.Timber

/**
 * Remembers where the last ticket was opened from ([lastTicketSource], read by the ticket screens
 * for their analytics) and keeps the opened events tracked so far for the analytics upload.
 */
object TicketSourceTracker {

    @Volatile
    var lastTicketSource: TicketSource? = null

    private val events = ArrayList<TicketOpenedEvent>()

    fun track(event: TicketOpenedEvent) {
        synchronized(events) { events.add(event) }
        Timber.d("Ticket opened from %s", event.source)
    }

    /** The events tracked since the last call, oldest first. */
    fun drainEvents(): List<TicketOpenedEvent> = synchronized(events) {
        val drained = events.toList()
        events.clear()
        drained
    }
}
