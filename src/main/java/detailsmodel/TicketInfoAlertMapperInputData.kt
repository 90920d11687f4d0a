package detailsmodel

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.Ticket

/** A ticket's bonus-info alert to map: the ticket, the config, and whether the ticket's amounts are shown (own ticket or teaser). */
data class TicketInfoAlertMapperInputData(
    val ticket: Ticket,
    val config: TicketAppConfig,
    val isInteractive: Boolean,
)
