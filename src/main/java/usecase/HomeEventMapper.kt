package usecase

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.offer.data.remote.model.ApiEventsResponse

/** Maps the offer API's events to [MatchEvent]s; events without an id are dropped. */
object HomeEventMapper {

    private val LIVE_STATES = setOf("live", "inplay", "in_play", "started")

    fun map(items: List<ApiEventsResponse.Item>?): List<MatchEvent> = items.orEmpty().mapNotNull { item ->
        val id = item.id ?: return@mapNotNull null
        MatchEvent(
            id = id,
            name = item.name ?: listOfNotNull(item.home, item.away).joinToString(" - ").ifEmpty { null },
            categoryId = item.categoryId?.toLongOrNull(),
            tournamentId = item.tournamentId?.toLongOrNull(),
            startTime = item.startTime,
            isLive = item.currentStatus?.lowercase() in LIVE_STATES || item.offerState?.lowercase() == "live",
            betRadarId = item.betRadarId,
            odds = item.odds.orEmpty().mapNotNull { odd ->
                val uuid = odd.uuid ?: return@mapNotNull null
                Odd(
                    uuid = uuid,
                    name = odd.name ?: "",
                    value = odd.value ?: return@mapNotNull null,
                    marketName = odd.marketId,
                    isLocked = odd.status != null && odd.status != "ACTIVE",
                )
            },
        )
    }
}
