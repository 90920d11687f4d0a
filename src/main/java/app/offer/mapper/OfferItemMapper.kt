package app.offer.mapper

import app.offer.sport.toMatchEvent
import io.reactivex.rxjava3.functions.Function
import offer.model.Event

/**
 * A mapping of the offer's items that [kind] picks, for [owner] (the use case that asks):
 * - 20: the offer's events (offer.model.Event) as the event lists use them (MatchEvent), in order.
 * Another kind fails with an UnsupportedOperationException.
 */
class OfferItemMapper(
    private val kind: Int,
    val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        20 -> (value as List<*>).filterIsInstance<Event>().map { it.toMatchEvent() }
        else -> throw UnsupportedOperationException("OfferItemMapper kind $kind has no step")
    }
}
