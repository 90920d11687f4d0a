package network

import tS.H_2

/** The HTTP client an API factory currently uses; a new holder comes with each rebuilt client. */
data class HttpClientHolder(val client: H_2)
