package app.jalvedor

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import app.offer.sport.toMatchEvent
import app.offer.sport.toOdd
import com.norrivia.sport.jalvedor.JalveDorManager
import offer.mapper.EventMapper
import offer.rest.OfferRestManager

/**
 * What AddToJalvedorCoroutine adds a pick with: the event and odd named by their ids, asked of the
 * offer service (as offerproviders.OfferJalvedorProvider does), and the jalvedor (≈betslip) that
 * takes them ([jalveDorManager]).
 */
class ResetAction(
    val jalveDorManager: JalveDorManager,
    private val offerRestManager: OfferRestManager,
    private val eventMapper: EventMapper,
) {
    /** The event [eventId] with its odd [selectionId]; null when either is no longer offered. */
    suspend fun findEventAndOdd(eventId: String, selectionId: String): Pair<MatchEvent, Odd>? {
        val event = eventMapper.mapApiEvents(offerRestManager.getEventById(eventId)).firstOrNull() ?: return null
        val odd = event.odds.firstOrNull { it.uuid == selectionId } ?: return null
        return event.toMatchEvent() to odd.toOdd()
    }
}
