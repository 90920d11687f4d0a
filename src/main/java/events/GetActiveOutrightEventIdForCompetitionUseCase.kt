package events

import app.offer.sport.toMatchEvent
import com.norrivia.offer.domain.model.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import offer.domain.EventRepository
import offer.model.OddsFilter

/**
 * The id of the outright event (a competition-wide market such as the winner) that the offer
 * lists for a competition (tournament), null while it lists none. The outright lists read
 * [offerRepository] itself for all the outright events at once.
 */
class GetActiveOutrightEventIdForCompetitionUseCase(
    val offerRepository: EventRepository,
) {

    operator fun invoke(competitionId: Long): Flow<String?> =
        offerRepository.getEvents(OddsFilter(tournamentIds = listOf(competitionId.toString())), false)
            .map { events ->
                events.map { it.toMatchEvent() }
                    .firstOrNull { it.tournamentId == competitionId && it.eventType == EventType.OUTRIGHT && !it.isLocked }
                    ?.id
            }
            .distinctUntilChanged()
}
