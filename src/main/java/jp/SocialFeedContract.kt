package jp

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import tickets.TicketItem

/**
 * What the social feed screen asks of its presenter (SocialFeedPresenter).
 */
interface SocialFeedContract {

    /** The like button of [ticketUiState]'s card was tapped. */
    fun onReactionClicked(ticketUiState: TicketItem)

    /** The ticket's bets are to be opened (ticket details on its bets tab). */
    fun openTicketBets(ticketUiState: TicketItem)

    /** The ticket's comments are to be opened (ticket details on its comments tab). */
    fun openTicketComments(ticketUiState: TicketItem)

    /** The profile of the user [userId] is to be opened. */
    fun openUserProfile(userId: String)

    /** The actions of the ticket [ticketId] (in state [ticketStatusName]) are to be offered. */
    fun showTicketMenu(ticketId: String, ticketStatusName: String)

    /** The user is to sign in. */
    fun openLogin()

    /** A page is to be opened in the in-app browser. */
    fun openBrowser(argsData: BrowserFragmentArgsData)

    /** The user's profile names were edited. */
    fun saveProfile(displayName: String, firstName: String?, lastName: String?)
}
