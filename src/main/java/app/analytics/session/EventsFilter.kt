package app.analytics.session

import io.reactivex.rxjava3.functions.Predicate

/** Filters the stored-events lists of [owner]'s sends: kind 2 passes lists that hold an event to send. */
class EventsFilter(val kind: Int, val owner: ClickhouseEventSender) : Predicate<List<StoredEvent>> {

    override fun test(events: List<StoredEvent>): Boolean =
        when (kind) {
            2 -> events.any { it.payload != null }
            else -> events.isNotEmpty()
        }
}
