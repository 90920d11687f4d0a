package app.jalvedor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import result.DataResult

/**
 * A flow of [upstream] as results; [kind] picks the step:
 * - 0: an event's details (null while the offer has no such event) as a DataResult: loading
 *   first, then each value as a success (of null when there is none), and a failure of the
 *   upstream as an error result, after which the flow completes.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class EventDetailsFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<DataResult<Any?>> {

    override suspend fun collect(collector: FlowCollector<DataResult<Any?>>) {
        when (kind) {
            0 -> upstream
                .map { value -> DataResult.success(value) }
                .onStart { emit(DataResult.loading()) }
                .catch { error -> emit(DataResult.error(error)) }
                .collect(collector)
            else -> throw UnsupportedOperationException("EventDetailsFlow kind $kind has no step")
        }
    }
}
