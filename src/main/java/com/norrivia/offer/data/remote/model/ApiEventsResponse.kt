package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Events of an offer query (by date, outrights, search, id or BetRadar id), and the payload of the
 * offer's events SSE stream: a list of events, each with its odds.
 */
data class ApiEventsResponse(
    @SerializedName("data") val data: List<Item>? = null,
) {
    /** One event of the offer. Times are epoch milliseconds. */
    data class Item(
        @SerializedName("id") val id: String? = null,
        @SerializedName("betradarId") val betRadarId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("home") val home: String? = null,
        @SerializedName("away") val away: String? = null,
        @SerializedName("sportId") val sportId: String? = null,
        @SerializedName("categoryId") val categoryId: String? = null,
        @SerializedName("tournamentId") val tournamentId: String? = null,
        @SerializedName("startTime") val startTime: Long? = null,
        @SerializedName("offerState") val offerState: String? = null,
        @SerializedName("currentStatus") val currentStatus: String? = null,
        @SerializedName("odds") val odds: List<Odd>? = null,
    )

    /** One odd of an event: its market, name, price and status (ACTIVE, BLOCK, WIN). */
    data class Odd(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("marketId") val marketId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Double? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("specialBetValue") val specialBetValue: String? = null,
        @SerializedName("marketName") val marketName: String? = null,
    )
}
