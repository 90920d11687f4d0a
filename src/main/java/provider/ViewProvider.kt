package provider

/**
 * Provides the views of the social items that list screens show (tickets, chat input, descriptions), resolved from Koin.
 */
interface ViewProvider
