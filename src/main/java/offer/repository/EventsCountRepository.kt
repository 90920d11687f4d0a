/*
 * Exposes the dates that have an active offer as one flow, passed through shareLatest.
 */
package offer.repository

import common.flow.shareLatest
import kotlinx.coroutines.flow.flow
import offer.domain.EventsCountRepositoryApi
import offer.mapper.EventsCountPerDateMapper
import offer.rest.OfferRestManager

class EventsCountRepository(
    private val restManager: OfferRestManager,
    private val eventsCountPerDateMapper: EventsCountPerDateMapper,
) : EventsCountRepositoryApi {
    val eventsCountPerDate = flow {
        // runCatching turns any failure of the request into a null value instead of an error in
        // the flow.
        emit(runCatching { restManager.getDatesWithActiveOffer().dates }.getOrNull())
    }.shareLatest()
}
