/*
 * Turns a flow of match-event updates into BetSlipSelection values for one fixed event and pick,
 * and forwards each one to the upstream collector. Each non-null event goes through the
 * interactor's offerEventViewMapper with empty favorites and followed competitions. The result is
 * wrapped together with the odd whose id equals pickId.
 */
package app.jalvedor

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.FlowCollector
import offer.event.ui.OfferEventViewMapperInputData
import selection.BetSlipSelection
import selection.BetSlipSelectionPick

class JalveDorSelectionEmitter(
    val upstream: FlowCollector<BetSlipSelection>,
    val eventId: Long,
    val interactor: OfferEventsViewModelSource,
    val pickId: String,
) : FlowCollector<MatchEvent?> {
    /**
     * Maps each event update to a selection for one pick. A null event is skipped, so nothing is
     * emitted for it.
     */
    override suspend fun emit(value: MatchEvent?) {
        if (value == null) return
        // If no odd has this pickId, a selection is still emitted with a null pick.
        val odd = value.odds.firstOrNull { it.id == pickId }
        val slipEventModel = interactor.offerEventViewMapper.map(
            OfferEventViewMapperInputData(
                offerEvent = value,
                favorites = emptyList(),
                followingCompetitions = emptyList(),
            )
        )
        // The eventId comes from the constructor, not from the incoming event.
        val slipEvent = BetSlipSelection(
            eventId = eventId.toString(),
            eventModel = slipEventModel,
            pickId = pickId,
            pick = odd?.let { BetSlipSelectionPick(it.market?.name, it.name, it.price) },
            sport = value.sport,
            tournamentName = value.tournament.name,
        )
        upstream.emit(slipEvent)
    }
}
