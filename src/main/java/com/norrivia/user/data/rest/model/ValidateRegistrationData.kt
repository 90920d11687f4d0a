package com.norrivia.user.data.rest.model

/** One registration field to check with the back end before the form is sent: its name and value. */
data class ValidateRegistrationData(
    val field: String,
    val value: String?,
)
