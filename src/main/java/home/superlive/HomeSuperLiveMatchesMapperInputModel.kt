/*
 * Pairs a nullable list of super-live matches with the event mapping data.
 */
package home.superlive

import offer.event.ui.EventMapperData

data class HomeSuperLiveMatchesMapperInputModel(
    val superLiveMatches: List<*>?,
    val eventMapperData: EventMapperData,
)
