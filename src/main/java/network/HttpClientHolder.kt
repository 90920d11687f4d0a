package network

import okhttp3.OkHttpClient

/** The HTTP client an API factory currently uses; a new holder comes with each rebuilt client. */
data class HttpClientHolder(val client: OkHttpClient)
