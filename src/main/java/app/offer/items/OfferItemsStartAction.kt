package app.offer.items

import app.offer.odds.MatchEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the items flow of [useCase]: an empty list of items, so the lists show empty while
 * the items load. [continuation] is unused (the compiled form passes null).
 */
class OfferItemsStartAction(
    val useCase: ObserveOfferItemsUseCase,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(emptyList<MatchEvent>())
    }
}
