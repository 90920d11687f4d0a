package app.api2

/**
 * The source of the app's HTTP clients as app.jalvedor.HttpClientsProvider holds them: each client
 * the latest value of a shared flow (SharedFlow<Any?>), the API client and the stats client, that the API
 * factories read (BaseApiFactory's createService). The callers reach the clients through the
 * provider itself, so the type has no members of its own.
 */
interface HttpClientsSource
