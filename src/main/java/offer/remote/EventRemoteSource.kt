package offer.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import offer.mapper.EventMapper
import offer.model.Event
import offer.model.OddsFilter
import offer.rest.OfferRestManager

/** The offer's events from the offer service: by query, and as a stream over [sseClient]. */
class EventRemoteSource(
    private val restManager: OfferRestManager,
    val sseClient: OfferEventsSseClient,
    private val eventMapper: EventMapper,
) {
    private val connected = MutableStateFlow(false)

    /** Whether the events stream is connected now. */
    val isConnected: StateFlow<Boolean> = connected

    fun onConnected() {
        connected.value = true
    }

    fun onDisconnected() {
        connected.value = false
    }

    /** [source], calling [onConnected] when it starts and [onDisconnected] when it ends for any reason. */
    fun <T> withConnectionCallbacks(onConnected: () -> Unit, onDisconnected: () -> Unit, source: Flow<T>): Flow<T> =
        source.onStart { onConnected() }.onCompletion { onDisconnected() }

    suspend fun fetchEvents(filter: OddsFilter): List<Event> =
        eventMapper.mapApiEvents(restManager.getEvents(filter))

    /** The events that the offer service finds for the search text [query]. */
    suspend fun searchEvents(query: String): List<Event> =
        eventMapper.mapApiEvents(restManager.searchEvents(query))
}
