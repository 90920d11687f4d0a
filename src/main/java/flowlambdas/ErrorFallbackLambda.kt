package flowlambdas

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import usecase.PopularRensatorState
import kotlin.coroutines.Continuation

/**
 * Turns the error of a home offer stream into a fallback value, so the offer still shows: kind 9
 * the offer config (none: ""), 10 the featured events (none), 11 the popular rensator (hidden).
 */
class ErrorFallbackLambda(
    private val kind: Int,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        Timber.w(error, "Home offer stream %d failed", kind)
        when (kind) {
            9 -> collector.emit("")
            10 -> collector.emit(emptyList<Any>())
            11 -> collector.emit(PopularRensatorState(false))
            else -> throw error
        }
    }
}
