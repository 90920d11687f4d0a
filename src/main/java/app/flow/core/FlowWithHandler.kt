package app.flow.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with [handler] run on each value before it is passed on (for example to remember the
 * id of the last server-sent event).
 */
class FlowWithHandler<T>(
    private val source: Flow<T>,
    private val handler: (T) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            handler(value)
            collector.emit(value)
        }
    }
}
