package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a state flow: each value emitted to it is handed to [onValue] in order, the
 * upstream suspended until it has been handled. Its suspended emit resumes through
 * state.flow.EmitContinuation.
 */
class EmittingCollector(
    private val onValue: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onValue(value)
    }
}
