package ticketevents

import com.norrivia.ticket.data.model.TicketEvent

/** The ids of a ticket event that adding it to the betslip needs. */
object AppUtils {

    /** The offer event id (the back end's event id without its prefix letters). */
    @JvmStatic
    fun eventIdOf(event: TicketEvent): String? = event.eventIdWithPrefix?.trimStart { !it.isDigit() }

    /** The market id of the pick. */
    @JvmStatic
    fun marketIdOf(event: TicketEvent): String? = event.market?.marketId

    /** The odd uuid of the pick. */
    @JvmStatic
    fun oddUuidOf(event: TicketEvent): String? = event.odd?.oddUuid

    /** The sport id. */
    @JvmStatic
    fun sportIdOf(event: TicketEvent): String? = event.sportId

    /** The match id: the betradar match id where the event has one, else the event id. */
    @JvmStatic
    fun matchIdOf(event: TicketEvent): String? =
        event.externalIds?.get("betradar")?.substringAfterLast(':') ?: eventIdOf(event)
}
