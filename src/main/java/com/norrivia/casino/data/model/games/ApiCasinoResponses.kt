package com.norrivia.casino.data.model.games

/** The games service's lobby settings: where game images live, the player's currency, and whether jackpots show. */
data class ApiCasinoConfig(
    val imageBaseUrl: String?,
    val currency: String?,
    val jackpotsEnabled: Boolean?,
)

/** Answer of the categories call. */
data class ApiCasinoCategories(val categories: List<ApiCasinoCategory>?)

/** Answer of the games call. */
data class ApiCasinoGames(val games: List<ApiCasinoGame>?)

/** One pot of a category's jackpot: its id, state name (ApiJackpotPotState) and drop time in epoch ms. */
data class ApiJackpotPot(
    val id: String?,
    val state: String?,
    val amount: Double?,
    val dropTime: Long?,
)

/** The jackpot of one games category, with its pots and the games that play for it. */
data class ApiCategoryJackpot(
    val categoryId: String?,
    val name: String?,
    val pots: List<ApiJackpotPot>?,
    val games: List<ApiCasinoGame>? = null,
)

/** Answer of the jackpots call. */
data class ApiCasinoJackpots(val jackpots: List<ApiCategoryJackpot>?)
