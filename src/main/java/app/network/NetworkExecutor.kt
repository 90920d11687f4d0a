package app.network

import io.ktor.client.HttpClient

/**
 * Base of the app's ktor API clients: the HTTP client that their calls are sent with.
 */
open class NetworkExecutor(val httpClient: HttpClient)
