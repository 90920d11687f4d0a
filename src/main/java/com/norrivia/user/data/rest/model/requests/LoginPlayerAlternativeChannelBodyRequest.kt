package com.norrivia.user.data.rest.model.requests

/** Body of loginPlayerAlternativeChannel: the credentials and the channel they come from. */
data class LoginPlayerAlternativeChannelBodyRequest(
    val username: String,
    val password: String,
    val channel: String? = null,
)
