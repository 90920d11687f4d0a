package com.norrivia.user.data.rest.model.requests

/**
 * Body of login: the credentials, whether the session is kept (null leaves it to the back end) and
 * the device the player signs in from.
 */
data class LoginBodyRequest(
    val username: String,
    val password: String,
    val rememberMe: Boolean? = null,
    val deviceId: String? = null,
    val deviceType: String? = null,
)
