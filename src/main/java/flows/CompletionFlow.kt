package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * The values of [upstream], then [action] once its collection ends: normally, with an error, or
 * cancelled (the cause, null when it ended normally). The action runs for every collection, so
 * what a collection set up (a listener) is released with it.
 */
class CompletionFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (Throwable?) -> Unit,
) : CombinableFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.onCompletion { cause -> action(cause) }.collect(collector)
    }
}
