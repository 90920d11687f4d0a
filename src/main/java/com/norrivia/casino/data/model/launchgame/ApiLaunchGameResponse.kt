package com.norrivia.casino.data.model.launchgame

/** The game-launch call's answer: the URL of the game's page and the headers to load it with. */
data class ApiLaunchGameResponse(
    val url: String?,
    val headers: Map<String, String>? = null,
)
