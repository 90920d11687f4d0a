package ticketproviders

/**
 * The offer (events and odds) as the ticket screens see it; the app's offer provides it.
 */
interface TicketOfferProvider
