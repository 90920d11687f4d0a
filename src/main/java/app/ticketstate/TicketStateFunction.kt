package app.ticketstate

import app.offer.odds.MatchEvent
import app.system.data.SelectionEventInfo
import app.tickets.BetTicket
import io.reactivex.rxjava3.functions.Function
import kotlinx.datetime.Instant
import socialuser.UserWrapper

/**
 * The mappings of the player's ticket states, chosen by [kind]: 10 gives, for the offer's events of
 * the tickets' selections (a list of [MatchEvent]), the [TicketsState] of [tickets]: each
 * selection whose event the offer has takes that event's start and whether it is live (a selection
 * whose event the offer no longer has keeps what the ticket says), beside the ids of the shared
 * tickets ([sharedIds]) and the social user ([userWrapper]).
 */
class TicketStateFunction(
    private val kind: Int,
    private val tickets: List<BetTicket>,
    private val sharedIds: List<*>,
    private val userWrapper: UserWrapper,
) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        10 -> {
            val events = (t as List<*>).filterIsInstance<MatchEvent>().associateBy { it.id }
            TicketsState(userWrapper, tickets.map { ticket -> withOfferEvents(ticket, events) }, sharedIds)
        }
        else -> throw IllegalArgumentException("TicketStateFunction has no kind $kind")
    }

    private fun withOfferEvents(ticket: BetTicket, events: Map<String, MatchEvent>): BetTicket =
        ticket.copy(
            selections = ticket.selections.map { selection ->
                val event = events[selection.eventId] ?: return@map selection
                selection.copy(
                    eventInfo = SelectionEventInfo(
                        startDate = event.startTime?.let { Instant.fromEpochMilliseconds(it) } ?: selection.eventInfo?.startDate,
                        url = selection.eventInfo?.url,
                        live = event.isLive,
                    ),
                )
            },
        )
}

/**
 * The player's tickets as the social side lists them: the social [user], his [tickets] (resulted
 * first, then active, without the deleted ones) with their events' offer, and the ids of the
 * tickets that he shared ([sharedIds]).
 */
data class TicketsState(
    val user: UserWrapper,
    val tickets: List<BetTicket>,
    val sharedIds: List<*>,
) {
    /** Whether the player shared [ticket] to the social feeds. */
    fun isShared(ticket: BetTicket): Boolean = ticket.ticketId in sharedIds
}
