package YR

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * [flow] with [action] run first on each collection (what kotlinx.coroutines' onStart does): the
 * values that [action] emits come before the flow's own.
 */
class B_2<T>(
    private val action: suspend (FlowCollector<T>) -> Unit,
    private val flow: Flow<T>,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.onStart { action(this) }.collect(collector)
    }
}
