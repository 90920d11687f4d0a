package com.norrivia.user.data.rest.model

/** The page where the player verifies the identity (api/v1/verificationUrl). */
data class ApiUserVerification(
    val url: String? = null,
)
