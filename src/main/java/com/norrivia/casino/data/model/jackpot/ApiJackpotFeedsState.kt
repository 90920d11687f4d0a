package com.norrivia.casino.data.model.jackpot

/**
 * One jackpot's state in the jackpot feeds service's messages (its state list, read with
 * app.coroutine.JackpotFeedsStateListType): the jackpot's id and its pots as they stand now.
 */
data class ApiJackpotFeedsState(
    val jackpotId: String? = null,
    val pots: List<ApiJackpotFeedsPotState>? = null,
)

/** A pot of a jackpot in the feeds' state: its id, its amount now and its state (null where none is sent). */
data class ApiJackpotFeedsPotState(
    val potId: String? = null,
    val amount: Double? = null,
    val state: ApiJackpotPotState? = null,
)
