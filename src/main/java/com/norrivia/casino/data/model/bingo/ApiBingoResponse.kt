package com.norrivia.casino.data.model.bingo

/**
 * One message of the bingo service (its REST answer or an event of its stream,
 * `api/{country}/pragmatic/v2/bingo/stream`): the bingo rooms ([items]; null where it sends none).
 */
data class ApiBingoResponse(
    val items: List<ApiBingoRoom>?,
)

/**
 * A bingo room as the bingo service sends it: its id and name, its variant ([type]), the tickets
 * sold for its next game and its jackpot pot (null where the service gives none), as the casino
 * lobby's bingo tiles show them.
 */
data class ApiBingoRoom(
    val id: String?,
    val name: String?,
    val type: ApiBingoType? = null,
    val ticketsSold: Int? = null,
    val jackpotPot: Double? = null,
)
