package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream] for a screen's collector: an error of the upstream ends the flow and goes to
 * [onError] (after it is logged) instead of to the collector.
 */
class ActionFlow<T>(
    private val upstream: Flow<T>,
    private val onError: (Throwable) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream
            .catch { error ->
                timber.log.Timber.e(error)
                onError(error)
            }
            .collect(collector)
    }
}
