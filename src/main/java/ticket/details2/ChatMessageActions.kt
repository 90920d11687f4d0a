package ticket.details2

import com.norrivia.core.contract.MenuListViewModelBase
import ticket.details2.model.TicketDetailsPage

/** The presenter of the ticket details pager ([TicketDetailsPagerView]). */
interface ChatMessageActions : MenuListViewModelBase<TicketDetailsPagerView> {

    /** The user moved the pager to [newPage]. */
    fun onNewPage(newPage: TicketDetailsPage)
}
