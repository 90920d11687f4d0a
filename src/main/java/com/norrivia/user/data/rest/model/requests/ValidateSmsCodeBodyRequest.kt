package com.norrivia.user.data.rest.model.requests

/** Body of validateSmsCode: the code the player received. */
data class ValidateSmsCodeBodyRequest(
    val code: String,
)
