package events

import offer.model.Event

/**
 * The events of one offer request as its three sources return them: the BetRadar feed, the KS
 * (core offer) service and the offer microservice. Each list keeps its source's order.
 */
data class CombinedEvents(
    val betradarEvents: List<Event>,
    val ksEvents: List<Event>,
    val microserviceEvents: List<Event>,
)
