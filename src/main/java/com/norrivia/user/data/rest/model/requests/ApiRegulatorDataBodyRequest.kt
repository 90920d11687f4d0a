package com.norrivia.user.data.rest.model.requests

/** Body of api/v1/getRegulatorData: the player whose regulator data is asked for. */
data class ApiRegulatorDataBodyRequest(
    val userId: String,
)
