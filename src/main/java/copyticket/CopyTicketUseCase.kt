package copyticket

import flow.ExploreFeedContentsStore
import ticketcopy.CopyTicketUseCase as BetslipCopyUseCase

/**
 * Copies the explore feed ticket [ticketId] to the betslip (ticketcopy.CopyTicketUseCase), marked as
 * copying in the feed meanwhile; gives the number of picks copied (0 for a ticket no longer in the feed).
 */
class CopyTicketUseCase(
    private val store: ExploreFeedContentsStore,
    private val copyUseCase: BetslipCopyUseCase,
) {
    suspend operator fun invoke(ticketId: String): Int {
        val ticket = store.ticket(ticketId) ?: return 0
        store.setCopying(ticketId, true)
        return try {
            copyUseCase.copy(ticket)
        } finally {
            store.setCopying(ticketId, false)
        }
    }

    suspend fun execute(ticketId: String): Int = invoke(ticketId)
}
