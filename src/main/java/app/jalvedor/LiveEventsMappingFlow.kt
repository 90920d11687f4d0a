package app.jalvedor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A flow of lists of events of [upstream] (the live events picked by ids); [kind] picks the step,
 * [source] is the offer source that asked for them:
 * - 0: each list with an event once (by its id), the first occurrence kept, equal consecutive
 *   lists emitted once.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class LiveEventsMappingFlow(
    private val upstream: Flow<*>,
    val source: OfferEventsViewModelSource,
    private val kind: Int,
) : Flow<List<Any?>> {

    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        when (kind) {
            0 -> upstream
                .map { value -> (value as List<*>).distinctBy { item -> (item as? event.Event)?.id ?: item } }
                .distinctUntilChanged()
                .collect(collector)
            else -> throw UnsupportedOperationException("LiveEventsMappingFlow kind $kind has no step")
        }
    }
}
