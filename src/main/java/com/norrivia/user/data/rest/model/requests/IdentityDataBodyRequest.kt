package com.norrivia.user.data.rest.model.requests

/** Body of identityData: the player's identity details for the KYC check. */
data class IdentityDataBodyRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val nationalId: String? = null,
    val address: String? = null,
)
