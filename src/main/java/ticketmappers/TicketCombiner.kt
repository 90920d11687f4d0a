package ticketmappers

import io.reactivex.rxjava3.functions.Function3
import result.ResultWrapper
import ticketinteractor.TicketDetailsState
import ticketmodel.TicketWrapper

/**
 * Combines the ticket that the social feed knows with the latest values of two further streams into
 * the ticket-details state of the loaded [result] (variant 1).
 */
class TicketCombiner(val variant: Int, val result: ResultWrapper) : Function3<Any, Any, Any, Any> {

    override fun apply(socialTicket: Any, first: Any, second: Any): Any =
        TicketDetailsState(result.getData() as TicketWrapper?, socialTicket, first, second)
}
