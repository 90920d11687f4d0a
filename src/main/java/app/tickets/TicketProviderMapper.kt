package app.tickets

import app.system.data.SelectionEventInfo
import app.system.data.SpecialNameValue
import app.system.data.SystemData
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.EventType
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.ticket.data.model.TicketStatusType
import com.norrivia.ticket.data.model.TicketSystemDescription
import kotlinx.datetime.Instant
import social.user.SocialUserProvider
import time.Timestamp

/**
 * Maps the signed-in user's sport tickets (ticket back end) to the tickets that the social screens
 * show and share. The owner is the social user last published to [socialUserProvider] (empty
 * without one); the sport back end gives no share or copy information, so a mapped ticket is
 * neither shared nor copied.
 */
class TicketProviderMapper(private val socialUserProvider: SocialUserProvider) {

    /** The same as [mapTicket], as the player's ticket feed (app.jalvedor.TicketListTransformer) calls it. */
    fun map(ticket: Ticket): SocialTicket = mapTicket(ticket)

    fun mapTicket(ticket: Ticket): SocialTicket {
        val events = ticket.events.orEmpty()
        return SocialTicket(
            ticketId = ticket.ticketId,
            userId = socialUserProvider.userSubject.value?.getOrNull()?.userId ?: "",
            status = mapStatus(ticket.status),
            systemData = ticket.system?.let { system -> mapSystem(system, events.size) },
            selections = events.map { event -> mapSelection(event) },
            coefficient = ticket.coefficient?.toFloat() ?: 0f,
            cashoutCoefficient = null,
            reference = null,
            sharedTimestamp = null,
        )
    }

    // As for the social back end's tickets, only won, lost and refunded tickets get their own
    // type; the description keeps the back end's status name.
    private fun mapStatus(status: TicketStatusType?): SocialTicket.Status =
        when (status) {
            TicketStatusType.WIN -> SocialTicket.Status(SocialTicket.Status.Type.WON, "WIN")
            TicketStatusType.LOST -> SocialTicket.Status(SocialTicket.Status.Type.LOST, "LOST")
            TicketStatusType.REFUND -> SocialTicket.Status(SocialTicket.Status.Type.REFUND, "REFUND")
            TicketStatusType.PAID -> SocialTicket.Status(SocialTicket.Status.Type.OTHER, "PAYED")
            null -> SocialTicket.Status(SocialTicket.Status.Type.OTHER, "UNKNOWN")
            else -> SocialTicket.Status(SocialTicket.Status.Type.OTHER, status.name)
        }

    /**
     * A system ticket plays every combination of the sizes in [TicketSystemDescription.selected]
     * out of its events that are not fixed (the fixed ones are in every combination); a
     * description without sizes is no system.
     */
    private fun mapSystem(system: TicketSystemDescription, eventCount: Int): SystemData? {
        val sizes = system.selected.orEmpty()
        if (sizes.isEmpty()) return null
        val free = (system.count ?: eventCount) - (system.fixed ?: 0)
        val combinations = sizes.sumOf { size -> binomial(free, size) }
        return SystemData(combinations.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    private fun binomial(n: Int, k: Int): Long {
        if (k < 0 || n < 0 || k > n) return 0L
        var result = 1L
        for (i in 1..minOf(k, n - k)) {
            result = result * (n - minOf(k, n - k) + i) / i
        }
        return result
    }

    private fun mapSelection(event: TicketEvent): SocialSelection {
        val names = event.name.orEmpty()
        val startMillis = event.date?.millis
        return SocialSelection(
            oddName = event.odd?.name ?: "",
            eventId = event.eventIdWithPrefix ?: "",
            status = mapSelectionStatus(event.status),
            specialName = event.odd?.specialValue?.let { SpecialNameValue(it) },
            team1Name = names.getOrNull(0) ?: "",
            team2Name = names.getOrNull(1) ?: "",
            marketName = event.market?.name ?: "",
            date = startMillis?.let { Timestamp(it) },
            coefficient = event.odd?.coefficient?.toFloat() ?: 0f,
            eventInfo = SelectionEventInfo(
                startDate = startMillis?.let { Instant.fromEpochMilliseconds(it) },
                url = null,
                live = event.type == EventType.LIVE,
            ),
        )
    }

    private fun mapSelectionStatus(status: EventStatusType?): SocialSelection.Status =
        when (status) {
            EventStatusType.ACTIVE -> SocialSelection.Status.ACTIVE
            EventStatusType.BLOCKED -> SocialSelection.Status.BLOCKED
            EventStatusType.REFUND -> SocialSelection.Status.REFUND
            EventStatusType.CANCELED -> SocialSelection.Status.CANCELED
            EventStatusType.WIN -> SocialSelection.Status.WON
            EventStatusType.LOST -> SocialSelection.Status.LOST
            else -> SocialSelection.Status.OTHER
        }
}
