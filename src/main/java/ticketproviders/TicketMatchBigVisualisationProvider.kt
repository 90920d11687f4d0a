package ticketproviders

/**
 * The big match visualisation shown for a ticket's event; the app's stats provide it.
 */
interface TicketMatchBigVisualisationProvider
