/*
 * Turns the offer service's event and struct responses into Event and Struct models, then adds
 * names and the lock to events. mapApiEvents builds events through mapApiEvent, mapStruct builds
 * id-to-name maps, and mapEvents runs mapEventDetails with one Struct and OfferState on each
 * event. filterEvents sorts matches by start time, then by id. No state is kept between calls.
 */
package offer.mapper

import com.norrivia.offer.data.remote.model.ApiEventsResponse
import com.norrivia.offer.data.remote.model.ApiStructResponse
import com.norrivia.offer.domain.model.OddStatus
import com.norrivia.offer.domain.model.OfferState
import offer.model.Event
import offer.model.EventOdd
import offer.model.OddsFilter
import offer.model.Struct

/**
 * Maps the offer service's events and struct to the offer model, filters events, and fills in
 * the names (from the struct) and the lock (from the offer state).
 */
class EventMapper {

    /** Null while no events are known yet, so that callers wait for the first batch. */
    fun filterEvents(events: List<Event>?, filter: OddsFilter): List<Event>? =
        events?.filter(filter::matches)?.sortedWith(compareBy<Event> { it.startTime }.thenBy { it.id })

    /**
     * A struct name wins over the event's own name; a null id or an id missing from the struct
     * keeps the event's name. isLocked is set from the offer state on every call, so any state
     * other than LOCKED clears it.
     */
    fun mapEventDetails(event: Event, struct: Struct, offerState: OfferState): Event =
        event.copy(
            sportName = struct.sportNames[event.sportId] ?: event.sportName,
            categoryName = event.categoryId?.let(struct.categoryNames::get) ?: event.categoryName,
            tournamentName = event.tournamentId?.let(struct.tournamentNames::get) ?: event.tournamentName,
            isLocked = offerState == OfferState.LOCKED,
        )

    /**
     * Keeps the events' order and count.
     */
    fun mapEvents(events: List<Event>, struct: Struct, offerState: OfferState): List<Event> =
        events.map { mapEventDetails(it, struct, offerState) }

    /** Events without an id or a sport are dropped. */
    fun mapApiEvents(response: ApiEventsResponse?): List<Event> =
        response?.data.orEmpty().mapNotNull(::mapApiEvent)

    fun mapApiEvent(item: ApiEventsResponse.Item): Event? {
        val id = item.id ?: return null
        val sportId = item.sportId ?: return null
        // Without a name, the name joins the sides that are present, e.g. home "A" and away null
        // gives "A". A missing start time becomes 0.
        return Event(
            id = id,
            betRadarId = item.betRadarId,
            name = item.name ?: listOfNotNull(item.home, item.away).joinToString(" - "),
            home = item.home,
            away = item.away,
            sportId = sportId,
            categoryId = item.categoryId,
            tournamentId = item.tournamentId,
            startTime = item.startTime ?: 0L,
            isLive = item.offerState.equals("live", ignoreCase = true),
            currentStatus = item.currentStatus,
            odds = item.odds.orEmpty().mapNotNull { odd ->
                val uuid = odd.uuid ?: return@mapNotNull null
                // Odds without a uuid are dropped. A status that matches no OddStatus name,
                // ignoring case, becomes BLOCK, and so does a missing one.
                EventOdd(
                    uuid = uuid,
                    marketId = odd.marketId,
                    name = odd.name.orEmpty(),
                    value = odd.value ?: 0.0,
                    status = OddStatus.values().firstOrNull { it.name.equals(odd.status, ignoreCase = true) }
                        ?: OddStatus.BLOCK,
                    specialBetValue = odd.specialBetValue,
                    marketName = odd.marketName,
                )
            },
        )
    }

    fun mapStruct(response: ApiStructResponse): Struct {
        val sports = response.data.orEmpty()
        // Categories come from all sports and tournaments from all categories. With a repeated id,
        // toMap keeps the last name. Entries without an id are skipped, and a missing name becomes
        // "".
        val categories = sports.flatMap { it.categories.orEmpty() }
        val tournaments = categories.flatMap { it.tournaments.orEmpty() }
        return Struct(
            sportNames = sports.mapNotNull { s -> s.id?.let { it to s.name.orEmpty() } }.toMap(),
            categoryNames = categories.mapNotNull { c -> c.id?.let { it to c.name.orEmpty() } }.toMap(),
            tournamentNames = tournaments.mapNotNull { t -> t.id?.let { it to t.name.orEmpty() } }.toMap(),
        )
    }
}
