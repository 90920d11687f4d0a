package com.norrivia.casino.data.model.games

/**
 * A games category of the casino lobby: its id, display name, position in the lobby and the
 * games listed in it (null when the service sends the category without its games).
 */
data class ApiCasinoCategory(
    val id: String?,
    val name: String?,
    val order: Int? = null,
    val games: List<ApiCasinoGame>? = null,
) {
    companion object {
        /** [category] with [games] in place of its own games. */
        @JvmStatic
        fun copyWithGames(category: ApiCasinoCategory, games: List<ApiCasinoGame>?): ApiCasinoCategory =
            category.copy(games = games)
    }
}
