package rxactions

import app.flow.HomeCopyableTicket
import app.flow.HomePresenter
import io.reactivex.rxjava3.functions.Action

/** Kind 13: the copy of [ticket] ended, so its row stops showing it as copying. */
class CopyTicketFinallyAction(
    private val presenter: HomePresenter,
    private val kind: Int,
    private val ticket: HomeCopyableTicket,
) : Action {
    override fun run() {
        when (kind) {
            13 -> presenter.observeHomeExploreFeedContentUseCase.feedRepository.setCopying(ticket.ticketId, false)
            else -> throw IllegalArgumentException("No copy action of kind $kind")
        }
    }
}
