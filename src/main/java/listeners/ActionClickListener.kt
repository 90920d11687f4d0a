package listeners

import android.view.View
import ticketinfo.TicketInfoViewModel
import ticketinfo.analyses.ui.TicketInfoAnalysesViewHolder

/**
 * A click of a social ticket's info card, by [kind]: 20, the card's reference ticket ([payload], a
 * TicketInfoViewModel.ReferenceTicket) was tapped, and the card's holder ([owner]) opens it
 * (its onReferenceTicketClick with the ticket's id, its owner's id and false: not a follow click).
 */
class ActionClickListener(val owner: Any?, val kind: Int, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            20 -> {
                val ticket = payload as TicketInfoViewModel.ReferenceTicket
                (owner as TicketInfoAnalysesViewHolder).onReferenceTicketClick(ticket.ticketId, ticket.userId, false)
            }
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
