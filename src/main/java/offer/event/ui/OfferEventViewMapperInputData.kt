/*
 * Bundles a match event with the ids of the events on TV channels and with an article.
 */
package offer.event.ui

import app.offer.odds.MatchEvent

data class OfferEventViewMapperInputData(
    val event: MatchEvent,
    val eventIdOnTvChannels: List<String>,
    val eventIdsWithArticle: List<String>
)
