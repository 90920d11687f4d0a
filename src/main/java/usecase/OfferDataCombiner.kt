package usecase

import app.offer.odds.MatchEvent

/** The day's offer, the live events, the offer config and the featured events as [HomeEvents]. */
@Suppress("UNCHECKED_CAST")
val OfferDataCombiner: suspend (Any?, Any?, Any?, Any?) -> Any = { offer, live, config, featured ->
    HomeEvents(
        offerEvents = offer as? List<MatchEvent> ?: emptyList(),
        liveEvents = live as? List<MatchEvent> ?: emptyList(),
        offerConfig = config,
        featuredEvents = featured as? List<MatchEvent> ?: emptyList(),
    )
}
