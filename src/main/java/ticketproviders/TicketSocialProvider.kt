package ticketproviders

/**
 * The social features (sharing and publishing tickets) as the ticket screens see them; the app's
 * social part provides them.
 */
interface TicketSocialProvider
