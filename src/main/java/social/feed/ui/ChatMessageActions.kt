package social.feed.ui

import com.norrivia.core.contract.MenuListViewModelBase
import tickets.TicketItem

/**
 * What the profile's ticket feed ([UserFeedPresenter]) does for its rows: a user row's tap, a
 * ticket's options sheet ([loadReactions], then [onBottomSheetMenuItemClicked]), a ticket's comments
 * and details, and its like.
 */
interface ChatMessageActions : MenuListViewModelBase<AllOnCourtFilterMapper> {
    fun onUserClicked(userId: String)

    /** Opens the options sheet of the ticket [ticketId] (its status [ticketStatusName]). */
    fun loadReactions(ticketId: String, ticketStatusName: String)

    fun onBottomSheetMenuItemClicked(itemId: Int)

    fun openComments(ticketUiState: TicketItem)

    fun toggleLike(ticketUiState: TicketItem)

    fun openTicketDetails(ticketUiState: TicketItem)
}
