package tracking

import timber.log.Timber

/** The app's plain UI events ([TrackedEvent]) that screens record: each one goes to the app's log. */
object EventTracker {
    @JvmStatic
    fun track(event: TrackedEvent) {
        Timber.i("Event %s", event.name)
    }
}

/** A plain UI event that [EventTracker] records. */
enum class TrackedEvent {
    /** A ticket of a feed was opened (its details or its comments). */
    TICKET_CLICK,
}
