package app.error.serial

import app.config.ApiConfiguration

/** An API configuration of a back end: its [baseUrl] and the [appId] that the app calls it with. */
data class ApiConfig(
    val baseUrl: String,
    val appId: String,
) : ApiConfiguration
