/*
 * Bundles a ticket, app config and money-visibility flag as one mapper input.
 */
package ticket.details.viewmodel

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.Ticket

data class TicketDetailsRowsDescriptionMapperInputData(
    val ticket: Ticket,
    val config: TicketAppConfig,
    val shouldShowMoney: Boolean
)
