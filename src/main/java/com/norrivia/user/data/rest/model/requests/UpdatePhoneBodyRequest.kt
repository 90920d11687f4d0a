package com.norrivia.user.data.rest.model.requests

/** Body of update (the phone number): the new number with its prefix. */
data class UpdatePhoneBodyRequest(
    val phone: String,
    val phonePrefix: String? = null,
)
