package com.norrivia.user.data.rest.model.requests

/** Body of forgotPassword: the account whose password is reset. */
data class ResetPasswordBodyRequest(
    val email: String,
)
