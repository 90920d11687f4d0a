package app.ticket.details

/**
 * What the rows of a ticket's details ([TicketDetailsAdapter]) ask of the screen's presenter
 * (TicketDetailsBetsPresenter, through ticketdetails.presenter.ChatMessageActions): the cashout of
 * the ticket from its cashout row. An offer is opened ([scheduleCashoutUpdate], it lapses after the
 * interval), taken ([requestCashout]) or dropped ([onCashoutCancelled]); a tap on a ticket that the
 * back end offers no cashout for is [onCashoutUnavailable]. The publish banner's button is
 * [onPublishToSocialClick]. The rows' other actions reach the
 * presenter through the bound callbacks (SocialCallbackOneArg, SocialCallbackNoArg,
 * SocialCallbackThreeArgs) that the adapter builds over this listener.
 */
interface TicketDetailsActionListener {
    fun onCashoutUnavailable(ticketId: String)
    fun requestCashout(ticketId: String)
    fun scheduleCashoutUpdate(ticketId: String, cashoutValue: Double?, intervalMillis: Int)
    fun onCashoutCancelled(ticketId: String)
    fun onPublishToSocialClick()
}
