package com.norrivia.user.data.rest.model.requests

/** Body of the set-locale call: the app's locale (e.g. "en-GB"). */
data class ApiSetLocaleBodyRequest(
    val locale: String,
)
