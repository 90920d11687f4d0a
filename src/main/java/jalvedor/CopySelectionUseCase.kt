package jalvedor

import ticketdto.TicketSelectionDto
import timber.log.Timber

/**
 * Copies a social ticket's selection to the betslip. A selection carries only its event's and odd's
 * ids, and the betslip takes a loaded event with its odd (JalvedorSelectionRepository): until the
 * social screens load the selection's event, the copy is logged and not made.
 */
class CopySelectionUseCase {
    suspend operator fun invoke(selection: TicketSelectionDto) {
        Timber.w("Copy of the selection %s (event %s, odd %s) not made: its event isn't loaded", selection.id, selection.eventId, selection.oddId)
    }
}
