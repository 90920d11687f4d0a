package com.norrivia.user.data.rest.model.requests

/** Body of the player-settings call: the setting's key and its new value. */
data class PlayerSettingsBodyRequest(
    val key: String,
    val value: String,
)
