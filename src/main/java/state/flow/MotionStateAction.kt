package state.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * [state] switched to the flow that [action] gives for each of its values (the latest one wins:
 * a new value drops the flow of the one before).
 */
class MotionStateAction(
    private val state: Flow<*>,
    private val action: suspend (Any?) -> Any?,
) : Flow<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        state.flatMapLatest { value -> action(value) as Flow<Any?> }.collect(collector)
    }
}
