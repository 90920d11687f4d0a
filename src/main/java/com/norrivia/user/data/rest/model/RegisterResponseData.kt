package com.norrivia.user.data.rest.model

/** The answer of the registration calls: the new player's id and the session, once there is one. */
data class RegisterResponseData(
    val userId: String? = null,
    val sessionId: String? = null,
)
