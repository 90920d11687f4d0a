package app.offer.repository

import app.offer.model.Event
import kotlinx.coroutines.flow.Flow

/**
 * Offer events, observed by id.
 */
interface EventRepository {
    /**
     * The offer event with the given BetRadar id, re-emitted on every change; null while it has no offer.
     */
    fun observeOffer(betRadarId: String): Flow<Event?>

    /**
     * The event with full details; forceRefresh skips any cached copy.
     */
    fun getEventDetailsById(eventId: String, forceRefresh: Boolean): Flow<Event?>
}
