package app.presentation

import app.headerfilter.FilterOption
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import tickets.TicketItem

/**
 * What a betting room's tickets page (SocialRoomTicketsPresenter) does for its rows and bars:
 * opening login, a user's profile, a link, a ticket or its comments, picking a filter, joining
 * social with a display name, liking a ticket and the hide-ticket menu.
 */
interface ChatMessageActions {
    fun openLogin()

    fun openUserProfile(userId: String)

    fun openBrowser(argsData: BrowserFragmentArgsData)

    fun openTicketDetails(ticketUiState: TicketItem)

    fun openTicketComments(ticketUiState: TicketItem)

    fun applyFilter(filter: FilterOption)

    fun onDisplayNameSubmitted(displayName: String, firstName: String?, lastName: String?)

    fun onLikeClicked(ticketUiState: TicketItem)

    fun showHideTicketMenu(ticketId: String, ticketStatusName: String)

    fun onFilterSelected(position: Int, filter: FilterOption)
}
