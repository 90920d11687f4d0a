package com.norrivia.analytics.rest.model

import com.google.gson.annotations.SerializedName

/** The app that sends an analytics event: version name, name, build number and package. */
data class AnalyticsApplicationInfo(
    @SerializedName("version") val version: String,
    @SerializedName("name") val name: String,
    @SerializedName("build") val build: String,
    @SerializedName("package") val packageName: String,
)
