package rxmappers

import app.flow.HomeCopyableTicket
import app.flow.HomeNoOpAction
import app.flow.HomePresenter
import io.reactivex.rxjava3.functions.Function
import ui.LoadOfferDataSuccess

/** Kind 4: the copy count of [ticket] to the snackbar action that tells it (or no action). */
class CopyTicketMapper(
    private val presenter: HomePresenter,
    private val kind: Int,
    private val ticket: HomeCopyableTicket,
) : Function<Any, Any> {
    override fun apply(copiesCount: Any): Any = when (kind) {
        4 -> presenter.copyTicketAlertMapper.map(ticket.ticketId, copiesCount as Int)
            ?.let { LoadOfferDataSuccess(it) } ?: HomeNoOpAction
        else -> throw IllegalArgumentException("No copy mapping of kind $kind")
    }
}
