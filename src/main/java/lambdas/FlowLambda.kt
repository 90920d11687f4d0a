package lambdas

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * Turns the error of a content request of [location] into an empty list, so the home list shows
 * without that content: kind 1 the banners, 18 the quick links.
 */
class FlowLambda(
    private val location: Any?,
    private val repository: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        when (kind) {
            1, 18 -> {
                Timber.w(error, "Content of %s failed to load", location)
                collector.emit(emptyList<Any>())
            }
            else -> throw error
        }
    }
}
