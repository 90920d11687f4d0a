package offer.repository

import com.norrivia.offer.data.local.EventLocalSource
import common.coroutines.SingleRunner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger
import offer.domain.EventRepository
import offer.domain.OfferStateRepositoryApi
import offer.domain.StructRepositoryApi
import offer.mapper.EventMapper
import offer.model.Event
import offer.model.OddsFilter
import offer.remote.EventRemoteSource
import offer.remote.MaintenanceRemoteSource

class OfferRepository(
    private val maintenanceRemoteSource: MaintenanceRemoteSource,
    private val eventRemoteSource: EventRemoteSource,
    private val eventLocalSource: EventLocalSource,
    private val offerStateRepository: OfferStateRepositoryApi,
    private val structRepository: StructRepositoryApi,
    private val eventMapper: EventMapper,
    private val eventsDetailsLocalSource: EventLocalSource,
) : EventRepository {
    val initialOfferSync = SingleRunner { syncOffers() }

    /**
     * Maintenance is checked before subscribing. Each non-null batch is saved locally, and collect
     * suspends for as long as the stream runs.
     */
    override suspend fun syncOffers() {
        try {
            maintenanceRemoteSource.checkMaintenance()
            val remoteSource = eventRemoteSource
            val sseClient = remoteSource.sseClient
            remoteSource.withConnectionCallbacks(
                { remoteSource.onConnected() },
                { remoteSource.onDisconnected() },
                sseClient.subscribe("subscription/v2/{langCode}/events/all", sseClient::parseEvents),
            )
                .filterNotNull()
                .onEach { eventLocalSource.saveEvents(it) }
                .collect()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including in the maintenance check, is only logged, so the
            // caller's config collection (OfferSyncViewModel, no exception handler) goes on.
            Logger.error("Error fetching initial offer: $e")
        }
    }
    /**
     * Live requests are restarted on every maintenance update. Each run fetches remotely, saves
     * the result, then follows local state through the non-live branch, which ends the recursion.
     */
    override fun getEvents(filter: OddsFilter, isLive: Boolean): Flow<List<Event>> {
        // Non-live reads only local data. Null filter results are dropped, and equal consecutive
        // lists are not re-emitted.
        if (!isLive) {
            return mapEvents(
                eventLocalSource.events
                    .map { events -> eventMapper.filterEvents(events, filter) }
                    .filterNotNull()
            ).distinctUntilChanged()
        }
        // Fetches the remote events, stores them locally and then follows the local state
        return withMaintenance(
            flow { emit(eventRemoteSource.fetchEvents(filter)) }
                .onEach(eventLocalSource::saveEvents)
                .flatMapLatest { getEvents(filter, false) }
        )
    }

    /**
     * The events that the offer service finds for [request]'s text (events/search), once, with
     * their sport, category and competition names and the offer's lock state; the search asks the
     * service each time, whether [isLive] or not, as no search is kept locally.
     */
    fun getEvents(request: SearchEventsRequest, isLive: Boolean): Flow<List<Event>> = flow {
        val found = eventRemoteSource.searchEvents(request.query)
        emit(mapEvents(flowOf(found)).first())
    }

    /**
     * combine emits nothing until event, struct and offer state have each emitted once. After that
     * it remaps on any change.
     */
    fun mapEventDetails(events: Flow<Event>): Flow<Event> = combine(
        events,
        structRepository.observeStruct(),
        offerStateRepository.offerState,
    ) { event, struct, offerState -> eventMapper.mapEventDetails(event, struct, offerState) }

    /**
     * Same rule as mapEventDetails: the first list waits for struct and offer state.
     */
    fun mapEvents(events: Flow<List<Event>>): Flow<List<Event>> = combine(
        events,
        structRepository.observeStruct(),
        offerStateRepository.offerState,
    ) { eventList, struct, offerState -> eventMapper.mapEvents(eventList, struct, offerState) }

    /**
     * [source] as the offer's cached reads run it: restarted on every maintenance update
     * ([withMaintenance]), each value that equals the one before it left out.
     */
    fun <T> cachedFlow(source: Flow<T>): Flow<T> = withMaintenance(source).distinctUntilChanged()

    // Restarts the given flow on every maintenance update
    fun <T> withMaintenance(source: Flow<T>): Flow<T> =
        maintenanceRemoteSource.observeMaintenance()
            .onStart { maintenanceRemoteSource.checkMaintenance() }
            .flatMapLatest { source }
}
