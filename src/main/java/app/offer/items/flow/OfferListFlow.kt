package app.offer.items.flow

import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offer.model.Event

/**
 * A flow of the offer's list view of [upstream] mapped by the step that [kind] picks:
 * - 1: the list's events (offer.model.Event) as the event lists use them (MatchEvent), in order.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class OfferListFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect { value ->
                collector.emit((value as List<*>).filterIsInstance<Event>().map { it.toMatchEvent() })
            }
            else -> throw UnsupportedOperationException("OfferListFlow kind $kind has no step")
        }
    }
}
