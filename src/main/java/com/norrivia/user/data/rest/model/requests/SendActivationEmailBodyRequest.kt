package com.norrivia.user.data.rest.model.requests

/** Body of sendActivationEmail: where the activation mail goes. */
data class SendActivationEmailBodyRequest(
    val email: String,
)
