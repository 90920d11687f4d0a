package user

/**
 * The signed-in user as the ticket screens see it; the app's user session provides it.
 */
interface TicketUserProvider
