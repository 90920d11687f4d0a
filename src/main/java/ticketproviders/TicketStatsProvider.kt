package ticketproviders

/**
 * The match statistics and visualizations as the ticket screens see them; the app's stats provide them.
 */
interface TicketStatsProvider
