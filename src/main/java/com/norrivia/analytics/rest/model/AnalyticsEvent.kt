package com.norrivia.analytics.rest.model

import com.google.gson.annotations.SerializedName

/** One event of the stats provider's analytics: who sent it, its name and its data. */
data class AnalyticsEvent(
    @SerializedName("application") val application: AnalyticsApplicationInfo,
    @SerializedName("user") val user: AnalyticsUserInfo,
    @SerializedName("event") val eventName: String,
    @SerializedName("data") val data: Any,
)
