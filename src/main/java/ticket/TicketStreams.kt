package ticket

/**
 * The streams of a ticket's comments screen: the ticket and its comments thread (implemented by
 * ticketstreams.TicketStreamsImpl). Screens other than a ticket's comments have none.
 */
interface TicketStreams
