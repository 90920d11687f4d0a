package com.norrivia.casino.data.model.jackpot

/**
 * The jackpot feeds service's jackpots as they stand when asked (its REST call,
 * app.quavera.data.JackpotFeedsRestManager.fetchJackpotFeeds); its stream then sends the pots'
 * changes ([ApiJackpotFeedsState]).
 */
data class ApiJackpotFeeds(
    val jackpots: List<ApiJackpotFeed>? = null,
)

/**
 * One jackpot of the feeds: its id, its name, the games category it belongs to (null: the category
 * of the jackpot's id), its pots and the games that play for it.
 */
data class ApiJackpotFeed(
    val jackpotId: String? = null,
    val name: String? = null,
    val categoryId: String? = null,
    val pots: List<ApiJackpotFeedPot>? = null,
    val games: List<ApiJackpotFeedGame>? = null,
)

/** A pot of a jackpot of the feeds: its id, how it grows, its amount, its state and when it must drop (epoch ms). */
data class ApiJackpotFeedPot(
    val potId: String? = null,
    val type: ApiPotType? = null,
    val amount: Double? = null,
    val state: ApiJackpotPotState? = null,
    val dropTime: Long? = null,
)

/** A game that plays for a jackpot of the feeds. */
data class ApiJackpotFeedGame(
    val id: String? = null,
    val name: String? = null,
    val gameCode: String? = null,
)
