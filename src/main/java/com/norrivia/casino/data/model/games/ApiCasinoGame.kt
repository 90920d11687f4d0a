package com.norrivia.casino.data.model.games

/**
 * A casino game as the games service lists it: its id, display name, image (a path under the
 * config's image base URL, or a full URL), the provider's game code used to launch it, its page
 * path, and the ids of the categories it is listed in.
 */
data class ApiCasinoGame(
    val id: String?,
    val name: String?,
    val imageUrl: String? = null,
    val gameCode: String? = null,
    val provider: String? = null,
    val path: String? = null,
    val categoryIds: List<String>? = null,
    /** The lobby game type the game is listed under; null when the service does not tell. */
    val type: ApiCasinoGameType? = null,
)
