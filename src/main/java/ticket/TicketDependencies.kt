/*
 * Groups a ticket provider and a ticket mapper so they can be passed together.
 */
package ticket

import ticketing.TicketProvider
import app.ticket.mapping.TicketMapper

class TicketDependencies(
    val ticketProvider: TicketProvider,
    val socialTicketMapper: TicketMapper
)
