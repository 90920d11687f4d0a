package ticket.details

import com.norrivia.ticket.data.model.TicketEvent

/**
 * The results of a ticket event (the final score first), which TicketDetailsMapper shows under a
 * finished soccer pick. The ticket back end's events (com.norrivia.ticket.data.model.TicketEvent)
 * carry no score, so a ticket event has no results to show: null.
 */
internal val TicketEvent.results: List<String>?
    get() = null
