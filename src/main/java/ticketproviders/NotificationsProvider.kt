package ticketproviders

/**
 * The user's notification settings as the ticket screens see them; the app's notifications provide them.
 */
interface NotificationsProvider
