/*
 * Converts offer API event items to MatchEvents in a single stateless pass, keeping the items'
 * order; items and odds lacking required fields are skipped.
 */
package usecase

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.offer.data.remote.model.ApiEventsResponse
import com.norrivia.offer.domain.model.EventType
import com.norrivia.sport.model.Sport

/** Maps the offer API's events to [MatchEvent]s; events without an id are dropped. */
object HomeEventMapper {

    /**
     * Compared with the lowercased current status; an offerState of "live" also marks the event
     * live.
     */
    private val LIVE_STATES = setOf("live", "inplay", "in_play", "started")

    /**
     * A null list gives an empty list; with no name, the name becomes "home - away", or null when
     * both sides are missing.
     */
    fun map(items: List<ApiEventsResponse.Item>?): List<MatchEvent> = items.orEmpty().mapNotNull { item ->
        val id = item.id ?: return@mapNotNull null
        MatchEvent(
            id = id,
            name = item.name ?: listOfNotNull(item.home, item.away).joinToString(" - ").ifEmpty { null },
            sport = Sport.fromOfferSportId(item.sportId?.toIntOrNull()),
            categoryId = item.categoryId?.toLongOrNull(),
            tournamentId = item.tournamentId?.toLongOrNull(),
            startTime = item.startTime,
            isLive = item.currentStatus?.lowercase() in LIVE_STATES || item.offerState?.lowercase() == "live",
            betRadarId = item.betRadarId,
            // An outright has one name and no sides.
            eventType = if (item.home == null && item.away == null) EventType.OUTRIGHT else EventType.REGULAR,
            odds = item.odds.orEmpty().mapNotNull { odd ->
                val uuid = odd.uuid ?: return@mapNotNull null
                // An odd lacking a uuid or value is skipped; a null status leaves it unlocked, and
                // any status other than ACTIVE locks it.
                Odd(
                    uuid = uuid,
                    name = odd.name ?: "",
                    value = odd.value ?: return@mapNotNull null,
                    marketName = odd.marketName ?: odd.marketId,
                    isLocked = odd.status != null && odd.status != "ACTIVE",
                )
            },
        )
    }
}
