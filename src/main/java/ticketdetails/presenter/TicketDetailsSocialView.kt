package ticketdetails.presenter

/**
 * The social side of the ticket details view: it offers the social sign-up when a social action
 * needs a social account that the user does not have yet.
 */
interface TicketDetailsSocialView {
    fun showSocialSignUp()
}
