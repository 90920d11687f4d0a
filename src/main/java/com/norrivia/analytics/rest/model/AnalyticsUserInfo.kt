package com.norrivia.analytics.rest.model

import com.google.gson.annotations.SerializedName

/** Who sends an analytics event: the user, when logged in, and the device. */
data class AnalyticsUserInfo(
    @SerializedName("userId") val userId: String?,
    @SerializedName("deviceId") val deviceId: String,
)
