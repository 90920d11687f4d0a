package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/** Ids of the events that offer the bet builder, for one target. */
data class ApiPellaDexEventIds(
    @SerializedName("events") val eventIds: List<String>? = null,
)
