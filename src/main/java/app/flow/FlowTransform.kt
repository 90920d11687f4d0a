package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] without its null values, so that it can become an Rx stream (which carries no null):
 * a missing event or combination is waited out rather than emitted. [action] names the call site.
 */
class FlowTransform<T : Any>(
    private val source: Flow<T?>,
    @JvmField val action: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            if (value != null) collector.emit(value)
        }
    }
}
