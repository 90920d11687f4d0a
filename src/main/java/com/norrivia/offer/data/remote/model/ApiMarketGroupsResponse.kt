package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Market groups of a sport in an offer phase (prematch, live): {"data": [group]}, each group with
 * its id, display name, place in the list and the markets it holds.
 */
class ApiMarketGroupsResponse(
    @SerializedName("data") val data: List<Group>? = null,
) {
    data class Group(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("marketIds") val marketIds: List<String>? = null,
    )
}
