package com.norrivia.user.data.rest.model.requests

/** Body of CloseAccount: why the player closes the account. */
data class CloseAccountRequest(
    val reason: String? = null,
)
