package com.norrivia.user.data.rest.model.requests

/** Body of TimeOutPlayer: how long the player takes a break. */
data class TimeOutPlayerRequest(
    val period: String,
)
