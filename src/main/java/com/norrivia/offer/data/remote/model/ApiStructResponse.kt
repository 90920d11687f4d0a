package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Offer structure: sports, their categories and the categories' tournaments, with the names in
 * the asked-for language. Events carry only the ids; the struct gives them their names.
 */
data class ApiStructResponse(
    @SerializedName("data") val data: List<Sport>? = null,
) {
    data class Sport(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("categories") val categories: List<Category>? = null,
    )

    data class Category(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("tournaments") val tournaments: List<Tournament>? = null,
    )

    data class Tournament(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
    )
}
