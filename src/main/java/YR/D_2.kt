package YR

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * catch over [upstream]: its values pass unchanged; when it fails, [action] (a suspend block on
 * the collector, given the error) runs and may emit fallback values. Cancellation is not caught.
 */
class D_2<T>(
    private val upstream: Flow<T>,
    private val action: Any,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val handler = action as suspend FlowCollector<T>.(Throwable) -> Unit
        upstream.catch { error -> handler(this, error) }.collect(collector)
    }
}
