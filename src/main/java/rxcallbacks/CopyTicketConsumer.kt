package rxcallbacks

import app.flow.HomeCopyableTicket
import app.flow.HomePresenter
import app.flow.TicketCopiedAction
import io.reactivex.rxjava3.functions.Consumer

/** Kind 24: after a copy of [ticket] with picks copied, the view opens the betslip. */
class CopyTicketConsumer(
    private val presenter: HomePresenter,
    private val kind: Int,
    private val ticket: HomeCopyableTicket,
) : Consumer<Any> {
    override fun accept(copiesCount: Any) {
        when (kind) {
            24 -> if (copiesCount as Int > 0) presenter.sendAction(TicketCopiedAction(ticket.ticketId, copiesCount))
            else -> throw IllegalArgumentException("No copy callback of kind $kind")
        }
    }
}
