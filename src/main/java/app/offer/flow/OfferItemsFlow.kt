package app.offer.flow

import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offer.model.Event

/**
 * A flow of the offer's items of [upstream] mapped by the step that [kind] picks, for [owner] (the
 * use case that asks):
 * - 26: the offer's events (offer.model.Event) as the event lists use them (MatchEvent), in order.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class OfferItemsFlow(
    private val upstream: Flow<*>,
    val owner: Any,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            26 -> upstream.collect { value ->
                collector.emit((value as List<*>).filterIsInstance<Event>().map { it.toMatchEvent() })
            }
            else -> throw UnsupportedOperationException("OfferItemsFlow kind $kind has no step")
        }
    }
}
