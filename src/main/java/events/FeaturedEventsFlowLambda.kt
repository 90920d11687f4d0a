package events

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The step of an event list's flow that follows its feature flag, picked by [kind]: 0 gives the
 * featured events ([useCase]) while the flag is on, and no events while it is off. [continuation]
 * is the caller's (none when the step is built).
 */
class FeaturedEventsFlowLambda(
    private val continuation: Any?,
    private val useCase: GetFeaturedEventsUseCase,
    private val kind: Int,
) : suspend (Boolean) -> Flow<List<MatchEvent>> {

    override suspend fun invoke(enabled: Boolean): Flow<List<MatchEvent>> = when (kind) {
        0 -> if (enabled) useCase() else flowOf(emptyList())
        else -> throw IllegalArgumentException("No featured events step of kind $kind")
    }
}
