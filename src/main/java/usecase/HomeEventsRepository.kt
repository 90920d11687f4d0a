package usecase

import app.offer.odds.MatchEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A list of offer events for the home list, loaded by [load] and loaded again every
 * [refreshMillis] while it is collected.
 */
class HomeEventsRepository(
    private val refreshMillis: Long,
    private val load: suspend () -> List<MatchEvent>,
) {
    fun observe(): Flow<List<MatchEvent>> = flow {
        while (true) {
            emit(load())
            delay(refreshMillis)
        }
    }
}

/** The events of one home section, from [repository]. */
class HomeEventsInteractor(val repository: HomeEventsRepository)
