package jalvedor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ticketdelete.SuperbetTicketDeleteProvider
import ticketdelete.TicketDeleteInteractor

/**
 * The social feed's ticket deletion through the app's ticket deletion ([deleteManager]), which
 * also tells the lists (the feed among them) which tickets are gone ([deletedTicketIds]).
 */
class JalvedorTicketDeleteProvider(
    val deleteManager: TicketDeleteInteractor,
) : SuperbetTicketDeleteProvider {

    /** The ids of the tickets deleted so far, as the player's ticket feed (app.jalvedor.TicketFeedSource) reads them. */
    val deletedTicketIds: DeletedTicketIds = DeletedTicketIds(deleteManager)

    override fun deleteTicket(ticketId: String): Single<String> = deleteManager.deleteTicket(ticketId)

    /** The deleted tickets' ids of [deleteManager]. */
    class DeletedTicketIds(private val deleteManager: TicketDeleteInteractor) {

        /** The ids of the tickets deleted so far, now and after every deletion. */
        fun observe(): Observable<Set<String>> = deleteManager.observeDeletedTickets()
    }
}
