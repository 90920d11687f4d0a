package offermappers

import app.offer.odds.MatchEvent
import com.norrivia.sport.model.Sport
import offer.event.ui.OfferEventViewMapperInputData

/**
 * What the light event rows (the ticket's and the betslip's, the events of a list by ids) show of
 * an offer event: its ids, name, sport, start, whether it is live, shown on TV and has an article.
 */
data class OfferEventViewUiModel(
    val offerEventId: String,
    val betRadarEventId: String?,
    val name: String?,
    val sport: Sport?,
    val tournamentName: String?,
    val startTime: Long?,
    val isLive: Boolean,
    val isOnTv: Boolean,
    val hasArticle: Boolean,
    val event: MatchEvent,
)

/**
 * Maps an offer event to its light row ([OfferEventViewUiModel]): unlike the event card mapper it
 * needs no odds format or analytics. The event is on TV when its id (or its BetRadar id) is among
 * the TV channels' event ids, and has an article when it is among the articles' event ids.
 */
class OfferEventViewMapper {

    fun map(input: OfferEventViewMapperInputData): OfferEventViewUiModel {
        val event = input.event
        val ids = listOfNotNull(event.id, event.betRadarId, event.eventId?.toString()).toSet()
        return OfferEventViewUiModel(
            offerEventId = event.id,
            betRadarEventId = event.betRadarId,
            name = event.name,
            sport = event.sport,
            tournamentName = event.tournamentName,
            startTime = event.startTime,
            isLive = event.isLive,
            isOnTv = input.eventIdOnTvChannels.any { it in ids },
            hasArticle = input.eventIdsWithArticle.any { it in ids },
            event = event,
        )
    }
}
