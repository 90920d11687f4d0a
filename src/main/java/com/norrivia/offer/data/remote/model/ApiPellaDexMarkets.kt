package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/** Bet builder markets of an event (v2/getBetbuilderMarketsForMatch), in the order the service lists them. */
data class ApiPellaDexMarkets(
    @SerializedName("markets") val markets: List<ApiPellaDexMarket>? = null,
)

/** One bet builder market: its id, its name and the odds that may be combined into one pick. */
data class ApiPellaDexMarket(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("odds") val odds: List<ApiPellaDexOdd>? = null,
)

/** One odd of a bet builder market: its uuid (what selected_odds_uuids carries), its name and value. */
data class ApiPellaDexOdd(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: Double? = null,
)
