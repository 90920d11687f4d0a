package app.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Optional

/**
 * [source] with each value transformed by the step of [transformId] before it is emitted:
 * - [SOCIAL_USER] (26): an `Optional` social user becomes the user, or null when it is empty;
 * - [EXPLORE_REQUESTS] (27): a count of explore page requests; the count 0 (no request yet) is
 *   dropped and every later count is emitted.
 * Any other id emits the values unchanged.
 */
class TransformedFlow(
    private val source: Flow<Any?>,
    private val transformId: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (transformId) {
                SOCIAL_USER -> collector.emit((value as Optional<*>).orElse(null))
                EXPLORE_REQUESTS -> if ((value as Int) > 0) collector.emit(value)
                else -> collector.emit(value)
            }
        }
    }

    companion object {
        const val SOCIAL_USER = 26
        const val EXPLORE_REQUESTS = 27
    }
}
