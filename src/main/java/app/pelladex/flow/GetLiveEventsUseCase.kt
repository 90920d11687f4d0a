package app.pelladex.flow

import com.norrivia.sport.model.Sport
import event.Event
import event.EventCompetition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import offer.domain.EventRepository
import offer.model.OddsFilter

/**
 * The live offer: the events played now, of every sport, as the offer repository keeps them (asked
 * of the offer service, then followed as the offer changes), each time they change.
 */
class GetLiveEventsUseCase(
    private val eventRepository: EventRepository,
) {

    /** The live events, in the offer's order; events whose id is not a number are left out. */
    operator fun invoke(): Flow<List<Event>> =
        eventRepository.getEvents(LIVE_FILTER, true)
            .map { events -> events.filter { it.isLive }.mapNotNull { it.toListEvent() } }

    private companion object {
        /** The events of the live offer, as the offer service is asked for them. */
        val LIVE_FILTER = OddsFilter(offerState = "live", isLive = true)
    }
}

/** The offer event as the event lists show it; null for an event without a numeric id. */
internal fun offer.model.Event.toListEvent(): Event? {
    val eventId = id.toLongOrNull() ?: return null
    return Event(
        id = eventId,
        sportId = sportId,
        sport = Sport.fromOfferSportId(sportId.toIntOrNull()),
        competition = EventCompetition(
            id = tournamentId,
            categoryId = categoryId,
            name = tournamentName,
        ),
        name = name,
        homeTeam = home,
        awayTeam = away,
        startTime = startTime,
        live = isLive,
        isLocked = isLocked,
        odds = odds,
        offerEvent = this,
    )
}
