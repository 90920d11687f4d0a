package flow

import app.flow.HomeCopyableTicket
import app.flow.HomeTicketOwner
import app.flow.HomeTicketSelection
import com.norrivia.social.data.FeedContentType
import com.norrivia.social.data.FeedExplore
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import explorefeed.ExploreFeedRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * The tickets of the social explore feed (the POPULAR filter's first page of [repository]), loaded
 * again on each [reload] or [reloadAndWait]; a failed load gives no tickets until the next one. Only
 * ticket contents whose ticket and author are known are kept (the author found in the page's users by
 * id). [copying] holds the ids of the tickets whose copy to the betslip runs.
 */
class ExploreFeedContentsStore(private val repository: ExploreFeedRepository) {

    private val reloads = MutableStateFlow(0)
    private val loadedReload = MutableStateFlow(-1)
    private val latest = MutableStateFlow<List<HomeCopyableTicket>>(emptyList())
    private val copyingIds = MutableStateFlow<List<String>>(emptyList())

    val copying: StateFlow<List<String>> = copyingIds.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val contents: Flow<List<HomeCopyableTicket>> = reloads.flatMapLatest { reload ->
        repository.filterFeedSource.observeFilter(DEFAULT_FILTER)
            .map { toTickets(it as FeedExplore) }
            .catch {
                Timber.w(it, "Explore feed not loaded")
                emit(emptyList())
            }
            .onEach {
                latest.value = it
                loadedReload.value = reload
            }
    }

    fun reload() {
        reloads.update { it + 1 }
    }

    /** Loads the feed again and waits (at most [RELOAD_TIMEOUT_MS]) until [contents] has given its tickets. */
    suspend fun reloadAndWait() {
        val reload = reloads.updateAndGet { it + 1 }
        withTimeoutOrNull(RELOAD_TIMEOUT_MS) { loadedReload.first { it >= reload } }
    }

    /** The ticket [ticketId] of the last page loaded, or null. */
    fun ticket(ticketId: String): HomeCopyableTicket? = latest.value.firstOrNull { it.ticketId == ticketId }

    fun setCopying(ticketId: String, isCopying: Boolean) {
        copyingIds.update { if (isCopying) it + ticketId else it - ticketId }
    }

    private fun toTickets(page: FeedExplore): List<HomeCopyableTicket> =
        page.content
            .filter { it.type == FeedContentType.FEEDCONTENTTYPE_TICKET }
            .mapNotNull { content ->
                val ticket = content.feedTicket?.ticket ?: return@mapNotNull null
                val author = page.users.firstOrNull { it.userId == ticket.userId } ?: return@mapNotNull null
                ticket to author
            }
            .mapIndexed { index, (ticket, author) ->
                HomeCopyableTicket(
                    ticketId = ticket.ticketId,
                    owner = HomeTicketOwner(author.userId, author.username),
                    position = index,
                    coefficient = ticket.coefficient,
                    selections = ticket.selections.map {
                        HomeTicketSelection(it.eventId, "${it.team1Name} - ${it.team2Name}", it.oddName)
                    },
                )
            }

    companion object {
        val DEFAULT_FILTER = ExploreFeedFilter.POPULAR
        const val RELOAD_TIMEOUT_MS = 30_000L
    }
}
