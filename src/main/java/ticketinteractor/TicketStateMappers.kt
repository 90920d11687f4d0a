package ticketinteractor

import io.reactivex.rxjava3.functions.Function

/** Mappers of the ticket-details state; [EMPTY] maps every state to the screen without a ticket. */
class TicketStateMappers(val variant: Int) : Function<Any, Any> {

    override fun apply(state: Any): Any = TicketDetailsState.EMPTY

    companion object {
        @JvmField
        val EMPTY = TicketStateMappers(0)
    }
}
