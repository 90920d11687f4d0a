package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the player's history (getPlayerTransactions, getBetsHistory, getGameHistory,
 * getVirtualGamesHistory): what moved, by how much, on which account and when. The [timestamp] is
 * an ISO-8601 instant, so its text order is its time order.
 */
data class UserTransaction(
    val id: String? = null,
    val type: String? = null,
    val category: String? = null,
    val amount: Double? = null,
    val account: String? = null,
    @SerializedName("date")
    val timestamp: String? = null,
    val description: String? = null,
)
