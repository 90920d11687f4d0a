package flow

import app.flow.HomeCopyableTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The tickets of the explore feed, again after each refresh and when a ticket's copy starts or ends. */
class ObserveFeedContentsUseCase(private val store: ExploreFeedContentsStore) {
    operator fun invoke(): Flow<List<HomeCopyableTicket>> =
        combine(store.contents, store.copying) { tickets, copying ->
            tickets.map { it.copy(isCopying = it.ticketId in copying) }
        }
}
