package app.events

import tickets.TicketItem

/** A ticket picked on the share-ticket sheet: [ticket] (its id is what the chat attaches). */
data class TicketSelectedEvent(val ticket: TicketItem)
