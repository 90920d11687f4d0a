package com.norrivia.user.data.rest.model

/** The token that signs the player in to Zendesk support (user/createZendeskJwt). */
data class ApiZendeskJwtToken(
    val token: String? = null,
)
