package ticketdetails.presenter

/**
 * What the bets page's view asks of its presenter (TicketDetailsBetsPresenter): the cashout of its
 * ticket (an offer shown, requested, cancelled, unavailable), and the survey once the view is ready.
 */
interface ChatMessageActions {
    fun onCashoutUnavailable(ticketId: String)
    fun requestCashout(ticketId: String)
    fun scheduleCashoutUpdate(ticketId: String, cashoutValue: Double?, intervalMillis: Int)
    fun onCashoutCancelled(ticketId: String)
}
