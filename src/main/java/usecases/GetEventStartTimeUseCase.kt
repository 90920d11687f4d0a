package usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source] whose step is picked by [kind]. Kind 5 (app.coroutine.JackpotFeedsService's
 * feeds settings): the casino config's values as they come, without the empty ones (null), so the
 * feeds are read only once a config is known. Any other kind passes every value on.
 */
class GetEventStartTimeUseCase(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                5 -> if (value != null) collector.emit(value)
                else -> collector.emit(value)
            }
        }
    }
}
