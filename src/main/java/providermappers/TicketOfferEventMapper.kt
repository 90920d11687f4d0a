package providermappers

import app.offer.odds.MatchEvent

/**
 * Maps the offer's events for the ticket screens: a ticket's event is looked up in the offer by its
 * offer id or its BetRadar id, so the ticket can show the event's current state.
 */
class TicketOfferEventMapper {

    /** The event of [events] that is the ticket's event [ticketEventId], null when the offer lacks it. */
    fun map(ticketEventId: String, events: List<MatchEvent>): MatchEvent? =
        events.firstOrNull { it.id == ticketEventId || it.betRadarId == ticketEventId }
}
