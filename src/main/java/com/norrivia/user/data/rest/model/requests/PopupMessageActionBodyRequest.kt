package com.norrivia.user.data.rest.model.requests

/** Body of messageAction: what the player did with a popup message (e.g. seen, clicked). */
data class PopupMessageActionBodyRequest(
    val messageId: String,
    val action: String,
)
