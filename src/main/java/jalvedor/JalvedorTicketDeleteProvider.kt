package jalvedor

import io.reactivex.rxjava3.core.Single
import ticketdelete.SuperbetTicketDeleteProvider
import ticketdelete.TicketDeleteInteractor

/**
 * The social feed's ticket deletion through the app's ticket deletion ([deleteManager]), which
 * also tells the lists (the feed among them) which tickets are gone.
 */
class JalvedorTicketDeleteProvider(
    val deleteManager: TicketDeleteInteractor,
) : SuperbetTicketDeleteProvider {

    override fun deleteTicket(ticketId: String): Single<String> = deleteManager.deleteTicket(ticketId)
}
