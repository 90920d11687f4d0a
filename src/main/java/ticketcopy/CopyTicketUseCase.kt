package ticketcopy

import app.flow.HomeCopyableTicket
import app.flow.HomeTicketSelection
import com.norrivia.core.analytics.source.JalvedorScreenSource
import feedmapper.ExploreFeedTicket
import jalvedor.JalvedorSelectionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.await
import offer.rest.OfferRestManager
import timber.log.Timber
import usecase.HomeEventMapper

/**
 * Copies a social ticket to the betslip: each pick's event is read from the offer and its odd (by
 * name, when it is not locked) put on the betslip. Picks whose event or odd is gone are skipped.
 */
class CopyTicketUseCase(
    private val jalvedorRepository: JalvedorSelectionRepository,
    private val restManager: OfferRestManager,
) {
    /** The number of picks copied. */
    suspend fun copy(ticket: HomeCopyableTicket): Int = copy(ticket.selections)

    /** The number of picks of an explore deep dive's [ticket] copied. */
    suspend fun copy(ticket: ExploreFeedTicket): Int = copy(ticket.selections)

    private suspend fun copy(selections: List<HomeTicketSelection>): Int {
        var copied = 0
        for (selection in selections) {
            val added = runCatching {
                val event = HomeEventMapper.map(restManager.getEventById(selection.eventId).data).firstOrNull()
                    ?: return@runCatching false
                val odd = event.odds.firstOrNull { it.name == selection.oddName && !it.isLocked }
                    ?: return@runCatching false
                jalvedorRepository.addSelection(odd.uuid, event to odd, JalvedorScreenSource.BETTING_ROOM_OFFER).await()
                true
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.w(it, "Pick of event %s not copied", selection.eventId)
            }.getOrDefault(false)
            if (added) copied++
        }
        return copied
    }
}
