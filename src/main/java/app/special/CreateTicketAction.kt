package app.special

import com.norrivia.sport.jalvedor.models.JalveDor
import kotlinx.coroutines.CoroutineScope
import ticketstate.TicketCreateState
import kotlin.coroutines.Continuation

/**
 * The coroutine block that places [jalveDor] with [createTicketUseCase], run as an Rx single by
 * the betslip preview. [completion] is the continuation the block was created with, if any; it is
 * not used, since each run gets its own.
 */
class CreateTicketAction(
    private val createTicketUseCase: CreateTicketUseCase,
    private val jalveDor: JalveDor,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TicketCreateState {
    override suspend fun invoke(scope: CoroutineScope): TicketCreateState = createTicketUseCase(jalveDor)
}
