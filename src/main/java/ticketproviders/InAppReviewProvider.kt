package ticketproviders

/**
 * Asks the user for a store review after an action on a ticket (a cashout of [amount] on the ticket
 * [ticketId]) where the review flow wants one.
 */
interface InAppReviewProvider {
    suspend fun onTicketAction(amount: Int, ticketId: String)
}
