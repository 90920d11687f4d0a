package explore.feed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of an explore feed flow: each value emitted to it is handed to [onValue] in order,
 * the upstream suspended until it has been handled. Its suspended emit resumes through
 * flow.StateCollectContinuation and flow.StateEmitContinuation.
 */
class FeedCollector(
    private val onValue: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onValue(value)
    }
}
