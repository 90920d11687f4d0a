package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One daily special (daily-specials-{date}-{targetCode}.json): its id, its name and the ids of
 * the events it is made of.
 */
data class ApiDailySpecial(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("eventIds") val eventIds: List<String>? = null,
)
