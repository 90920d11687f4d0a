package offerflow

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The offer events of [source] for one home section, chosen by [kind]: 4 the live events, 5 the
 * featured events; both by start time.
 */
class SportMappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            @Suppress("UNCHECKED_CAST")
            val events = value as List<MatchEvent>
            val chosen = when (kind) {
                4 -> events.filter { it.isLive }
                5 -> events
                else -> throw IllegalArgumentException("No mapping of kind $kind")
            }
            collector.emit(chosen.sortedBy { it.startTime ?: Long.MAX_VALUE })
        }
    }
}
