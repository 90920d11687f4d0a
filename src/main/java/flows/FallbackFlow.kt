package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream]'s values; when it fails, [fallback] gets the error and may emit in its place (a
 * cancellation is not caught).
 */
class FallbackFlow<T>(
    private val upstream: Flow<T>,
    private val fallback: suspend FlowCollector<T>.(Throwable) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catch(fallback).collect(collector)
    }
}
