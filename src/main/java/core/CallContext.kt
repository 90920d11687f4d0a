package core

import okhttp3.OkHttpClient

/**
 * What a remote load runs with: the HTTP [client] of the app's current connection and the
 * [tag] that names the screen that asked (for logs).
 */
class CallContext(
    val client: OkHttpClient,
    val tag: String,
)
