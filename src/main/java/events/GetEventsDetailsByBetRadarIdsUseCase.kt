package events

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The events of the offer found by their BetRadar (stats) ids, in the order of the ids; ids that
 * the offer has no event for are left out. Emits again whenever one of the events changes.
 */
class GetEventsDetailsByBetRadarIdsUseCase(
    private val getEventDetailsByBetRadarIdUseCase: GetEventDetailsByBetRadarIdUseCase,
) {

    operator fun invoke(betRadarIds: List<String>): Flow<List<MatchEvent>> =
        if (betRadarIds.isEmpty()) {
            flowOf(emptyList())
        } else {
            combine(betRadarIds.map { getEventDetailsByBetRadarIdUseCase(it) }) { events -> events.filterNotNull() }
        }
}
