package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What a flow emits before its first value ([StartActionFlow]). */
interface FlowStartBlock {
    suspend fun onStart(collector: FlowCollector<Any?>)
}

/** [source], with what [start] emits first on each collection. */
class StartActionFlow(private val start: FlowStartBlock, private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        start.onStart(collector)
        source.collect { collector.emit(it) }
    }
}
