package app.di

import app.offer.model.Event
import app.offer.repository.EventRepository
import com.norrivia.offer.data.local.EventLocalSource
import config.ConfigProvider as EventConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import offer.mapper.EventMapper
import offer.model.OddsFilter
import offer.rest.OfferRestManager

/**
 * The offer events that the match odds page and the ticket builder follow, read from the offer's
 * local events ([localEvents], the store of OfferRepository that the offer sync keeps up to date
 * from the offer's events stream), so that every change of an event reaches them. What the store
 * lacks (or a forced refresh) is asked of the offer service that the remote config names
 * ([OfferRestManager] is given the offer config first: it waits for the first remote config) and
 * saved into the store.
 */
class StartEventRepository(
    private val offerRestManager: OfferRestManager,
    private val eventConfigProvider: EventConfigProvider,
    private val localEvents: EventLocalSource,
) : EventRepository {

    private suspend fun restManager(): OfferRestManager {
        if (offerRestManager.config == null) {
            offerRestManager.updateConfig(eventConfigProvider.observeFirstFlag().firstOrError().await())
        }
        return offerRestManager
    }

    /**
     * The offer event of [betRadarId] among the offer's local events, re-emitted on every change;
     * null while it has none. Before the first batch of the sync the offer's events are read once.
     * The ids are matched by their number ("sr:match:50001" is 50001, as the team overview asks for it).
     */
    override fun observeOffer(betRadarId: String): Flow<Event?> = flow {
        if (localEvents.eventsById.value == null) {
            localEvents.saveEvents(offerEventMapper.mapApiEvents(restManager().getEvents(OddsFilter())))
        }
        emitAll(
            localEvents.events.map { events ->
                events?.firstOrNull { it.betRadarId?.substringAfterLast(':') == betRadarId.substringAfterLast(':') }?.let { Event(it.id, it) }
            },
        )
    }.distinctUntilChanged()

    /**
     * The event [eventId] with its odds, re-emitted on every change of the local events; it is read
     * from the offer service first (and saved) when [forceRefresh] asks it or the store has none.
     */
    override fun getEventDetailsById(eventId: String, forceRefresh: Boolean): Flow<Event?> = flow {
        if (forceRefresh || localEvents.getEvent(eventId) == null) {
            localEvents.saveEvents(offerEventMapper.mapApiEvents(restManager().getEventById(eventId)))
        }
        emitAll(localEvents.eventsById.map { events -> events?.get(eventId)?.let { Event(it.id, it) } })
    }.distinctUntilChanged()

    private val offerEventMapper = EventMapper()
}
