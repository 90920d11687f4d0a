package social.feed

/**
 * What a user row of the social feed reports to its screen: a tap on the row itself and a tap on
 * its more-actions icon, each with the row's state as bound.
 */
interface SocialFeedUserActionListener {

    /** The row was tapped: the screen opens the ticket that the row heads. */
    fun onTicketClick(viewModel: SocialFeedUserUiState)

    /** The more-actions icon was tapped: the screen offers the ticket's actions. */
    fun onTicketMoreActionsMenuClick(viewModel: SocialFeedUserUiState)
}
