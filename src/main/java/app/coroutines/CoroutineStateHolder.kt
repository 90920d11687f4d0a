package app.coroutines

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose values [block] emits: each collection runs the block again (like the flow {}
 * builder, with its context checks).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class CoroutineStateHolder<T>(
    private val block: suspend (FlowCollector<T>) -> Unit,
) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
