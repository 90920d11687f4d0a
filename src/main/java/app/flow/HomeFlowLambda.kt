package app.flow

import kotlinx.coroutines.flow.FlowCollector
import state.StateFactory
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * Turns the error of a home section's stream into what the section shows instead: kind 1 the
 * favourite competitions (none), kind 2 the banners (a failed section).
 */
class HomeFlowLambda(
    private val kind: Int,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        Timber.w(error, "Home section %d failed", kind)
        when (kind) {
            1 -> collector.emit(emptyList<HomeFavoriteCompetition>())
            2 -> collector.emit(StateFactory.error(error))
            else -> throw error
        }
    }
}
