package com.norrivia.user.data.rest.model.requests

/** Body of activatePlayer and activateWithLogin: the activation code sent to the player. */
data class ActivateUserBodyRequest(
    val code: String,
)
