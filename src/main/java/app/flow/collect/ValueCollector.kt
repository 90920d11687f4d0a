package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a flow of values: each value emitted to it is handed to [onValue] in order, the
 * upstream suspended until it has been handled. Its suspended emit resumes through
 * CollectEmitContinuationG.
 */
class ValueCollector(
    private val onValue: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onValue(value)
    }
}
