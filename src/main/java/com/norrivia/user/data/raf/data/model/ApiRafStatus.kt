package com.norrivia.user.data.raf.data.model

/** The back end's refer-a-friend status: the friends the player referred. */
data class ApiRafStatus(
    val friends: List<ApiRafFriend>? = null,
)

/** A referred friend: rewarded yet, nickname, join date, and their deposits and bets. */
data class ApiRafFriend(
    val isRewarded: Boolean? = null,
    val nickname: String? = null,
    val joinDate: String? = null,
    val deposits: Int? = null,
    val bets: Int? = null,
)
