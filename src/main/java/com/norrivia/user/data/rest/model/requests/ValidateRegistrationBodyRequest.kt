package com.norrivia.user.data.rest.model.requests

import com.norrivia.user.data.rest.model.ValidateRegistrationData

/** Body of validateRegistrationData: the field to check. */
data class ValidateRegistrationBodyRequest(
    val data: ValidateRegistrationData,
)
