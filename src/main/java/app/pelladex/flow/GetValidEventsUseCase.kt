package app.pelladex.flow

import app.offer.odds.MatchEvent
import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import offer.domain.EventRepository
import offer.model.OddsFilter

/**
 * The events that can be bet on now: the whole offer (prematch and live) as the offer repository
 * keeps it, less the events whose offer is suspended, as the event cards use them, each time the
 * offer changes.
 */
class GetValidEventsUseCase(
    private val eventRepository: EventRepository,
) {

    operator fun invoke(): Flow<List<MatchEvent>> =
        eventRepository.getEvents(OddsFilter(), false)
            .map { events -> events.filter { !it.isLocked }.map { it.toMatchEvent() } }
            .distinctUntilChanged()

    /** [invoke], under the name the special offer streams call. */
    fun execute(): Flow<List<MatchEvent>> = invoke()
}
