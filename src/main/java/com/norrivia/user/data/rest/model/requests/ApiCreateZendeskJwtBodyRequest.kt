package com.norrivia.user.data.rest.model.requests

/** Body of the Zendesk JWT call: the user's display name, e-mail and id (the external id). */
data class ApiCreateZendeskJwtBodyRequest(
    val name: String?,
    val email: String?,
    val externalId: String?,
)
