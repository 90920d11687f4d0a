package lambdas

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * What a failed flow emits in place of its values; [mode] is the id of the call site. Mode 12:
 * the error is logged and [value] is emitted once (a news article's market groups: null, so the
 * event is shown without them).
 */
class FallbackLambda<T>(
    private val mode: Int,
    private val value: T,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        when (mode) {
            12 -> {
                Timber.w(error)
                collector.emit(value)
            }
            else -> throw IllegalArgumentException("FallbackLambda has no mode $mode")
        }
    }
}
