package providers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ticketproviders.InAppReviewProvider

/**
 * The review requests of the ticket screens: an action with money on a ticket (a cashout of a
 * positive [amount]) asks for a store review; the screen that hosts the review flow (an activity)
 * collects [reviewRequests] and launches it (review.InAppReviewManager).
 */
class TicketInAppReviewProvider : InAppReviewProvider {

    private val requests = MutableSharedFlow<TicketReviewRequest>(extraBufferCapacity = 1)

    /** The ticket actions that ask for a review. */
    val reviewRequests: SharedFlow<TicketReviewRequest> = requests.asSharedFlow()

    override suspend fun onTicketAction(amount: Int, ticketId: String) {
        if (amount > 0) requests.emit(TicketReviewRequest(ticketId, amount))
    }
}

/** A review asked for after the action of [amount] on the ticket [ticketId]. */
data class TicketReviewRequest(val ticketId: String, val amount: Int)
