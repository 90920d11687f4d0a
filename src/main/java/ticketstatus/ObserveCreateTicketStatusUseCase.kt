package ticketstatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import ticketstate.TicketCreateState

/**
 * The states of the ticket creations; with [withLast] the last state comes first, otherwise only
 * the states from now on.
 */
class ObserveCreateTicketStatusUseCase(
    private val store: TicketCreateStatusStore,
) {
    operator fun invoke(withLast: Boolean): Flow<TicketCreateState> =
        if (withLast) store.updates else store.updates.drop(store.updates.replayCache.size)
}
