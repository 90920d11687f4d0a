package ticketstatus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ticketstate.TicketCreateState

/**
 * The states of the ticket creations from the betslip, shared by the use case that creates tickets
 * and those that observe them; the last state is kept for late observers.
 */
class TicketCreateStatusStore {
    private val states = MutableSharedFlow<TicketCreateState>(replay = 1, extraBufferCapacity = 8)

    val updates: SharedFlow<TicketCreateState> = states.asSharedFlow()

    fun publish(state: TicketCreateState) {
        states.tryEmit(state)
    }
}
