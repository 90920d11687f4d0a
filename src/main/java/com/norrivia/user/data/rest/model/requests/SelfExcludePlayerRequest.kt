package com.norrivia.user.data.rest.model.requests

/** Body of selfExcludePlayer: how long the player excludes themself (null: for good). */
data class SelfExcludePlayerRequest(
    val period: String? = null,
)
