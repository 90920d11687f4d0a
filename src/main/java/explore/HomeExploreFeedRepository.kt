package explore

import app.flow.HomeCopyableTicket
import app.flow.HomeTicketOwner
import app.flow.HomeTicketSelection
import app.social.rooms.RoomsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The tickets of the explore feed on home: those of the first public room in its default filter
 * ("popular" when it has none), loaded again on [reload] (none when a load fails); [copying] holds the ids of the tickets
 * whose copy to the betslip runs.
 */
class HomeExploreFeedRepository(private val api: RoomsApi) {

    private val reloads = MutableStateFlow(0)
    private val copyingIds = MutableStateFlow<Set<String>>(emptySet())

    val copying: StateFlow<Set<String>> = copyingIds.asStateFlow()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun observeFeed(): Flow<List<HomeCopyableTicket>> = reloads.mapLatest {
        // A failed load shows no tickets (the home list goes on without them) until the next reload.
        runCatching { load() }.onFailure { Timber.w(it, "Explore feed not loaded") }.getOrDefault(emptyList())
    }

    fun reload() {
        reloads.update { it + 1 }
    }

    fun setCopying(ticketId: String, isCopying: Boolean) {
        copyingIds.update { if (isCopying) it + ticketId else it - ticketId }
    }

    private suspend fun load(): List<HomeCopyableTicket> {
        val room = api.getPublicRooms().rooms.firstOrNull() ?: return emptyList()
        val answer = api.getRoomTickets(room.id, room.defaultFilter.ifEmpty { DEFAULT_FILTER }, null)
        val users = answer.users.associateBy { it.userId }
        return answer.tickets.mapIndexed { index, ticket ->
            val owner = users[ticket.userId]
            HomeCopyableTicket(
                ticketId = ticket.ticketId,
                owner = HomeTicketOwner(ticket.userId.ifEmpty { null }, owner?.username),
                position = index,
                coefficient = ticket.coefficient,
                selections = ticket.selections.map {
                    HomeTicketSelection(it.eventId, "${it.team1Name} - ${it.team2Name}", it.oddName)
                },
            )
        }
    }

    companion object {
        const val DEFAULT_FILTER = "popular"
    }
}
