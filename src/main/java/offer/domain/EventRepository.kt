package offer.domain

import kotlinx.coroutines.flow.Flow
import offer.model.Event
import offer.model.OddsFilter

/** The events of the offer: kept in sync from the offer stream, and read by filter. */
interface EventRepository {
    /** Follows the offer's events stream and stores every batch, for as long as it is collected. */
    suspend fun syncOffers()

    /** The events that meet [filter]; live ones are fetched again before they are read locally. */
    fun getEvents(filter: OddsFilter, isLive: Boolean): Flow<List<Event>>
}
