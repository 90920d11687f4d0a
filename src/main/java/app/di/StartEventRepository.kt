package app.di

import app.offer.model.Event
import app.offer.repository.EventRepository
import config.ConfigProvider as EventConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import offer.mapper.EventMapper
import offer.model.OddsFilter
import offer.rest.OfferRestManager

/**
 * The offer events that the ticket builder follows (its picks' event details), read from the offer
 * service that the remote config names: [OfferRestManager] is given the offer config first (it
 * waits for the first remote config), then asked for the event.
 */
class StartEventRepository(
    private val offerRestManager: OfferRestManager,
    private val eventConfigProvider: EventConfigProvider,
) : EventRepository {

    private suspend fun restManager(): OfferRestManager {
        if (offerRestManager.config == null) {
            offerRestManager.updateConfig(eventConfigProvider.observeFirstFlag().firstOrError().await())
        }
        return offerRestManager
    }

    /** The offer event of [betRadarId] among the events of the offer; null while it has none. */
    override fun observeOffer(betRadarId: String): Flow<Event?> = flow {
        val events = restManager().getEvents(OddsFilter()).data.orEmpty()
        emit(events.firstOrNull { it.betRadarId == betRadarId }?.id?.let(::Event))
    }.distinctUntilChanged()

    /** The event [eventId] as the offer service has it now, with its odds (it keeps no copy: every read is fresh). */
    override fun getEventDetailsById(eventId: String, forceRefresh: Boolean): Flow<Event?> = flow {
        val item = restManager().getEventById(eventId).data?.firstOrNull()
        emit(item?.id?.let { id -> Event(id, offerEventMapper.mapApiEvent(item)) })
    }

    private val offerEventMapper = EventMapper()
}
