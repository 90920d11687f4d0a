/*
 * Suspending helper that passes a ticket config to the ticket-create REST manager's updateConfig.
 */
package ticket.core

import app.ticket.config.TicketApiConfig

internal suspend fun TicketsController.updateTicketCreateConfig(config: TicketApiConfig) {
    ticketCreateRestManager.updateConfig(config)
}
