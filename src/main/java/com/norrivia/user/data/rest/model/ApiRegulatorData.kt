package com.norrivia.user.data.rest.model

/** What the regulator reports of the player (api/v1/getRegulatorData). */
data class ApiRegulatorData(
    val regulatorId: String? = null,
    val status: String? = null,
    val message: String? = null,
)
