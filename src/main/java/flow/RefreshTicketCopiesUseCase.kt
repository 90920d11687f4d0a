package flow

import app.flow.HomeCopyableTicket

/**
 * Called with each new list of explore feed tickets. The copy counts come with the feed page itself,
 * so only the copies still marked as running for tickets that left the list are cleared.
 */
class RefreshTicketCopiesUseCase(private val store: ExploreFeedContentsStore) {
    operator fun invoke(contents: List<HomeCopyableTicket>) {
        val shown = contents.mapTo(HashSet()) { it.ticketId }
        store.copying.value.filterNot { it in shown }.forEach { store.setCopying(it, false) }
    }
}
