package feedactions

import ui.ActionData

/**
 * Opens the details of the ticket with this id.
 */
data class TicketDetailsAction(val id: String) : ActionData
