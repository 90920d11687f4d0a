package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Copies [ticket] to the betslip, its row showing it as copying meanwhile; gives the picks copied. */
class CopyTicketBlock(
    private val presenter: HomePresenter,
    private val ticket: HomeCopyableTicket,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        presenter.observeHomeExploreFeedContentUseCase.feedRepository.setCopying(ticket.ticketId, true)
        return presenter.copyTicketUseCase.copy(ticket)
    }
}
