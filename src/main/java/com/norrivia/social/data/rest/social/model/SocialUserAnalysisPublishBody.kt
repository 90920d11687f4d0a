package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the publish call of a user analysis: its title and text, the language code it is written
 * in, the id of the analysis and the event it is about.
 */
data class SocialUserAnalysisPublishBody(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("language_code") val languageCode: String,
    @SerializedName("user_analysis_id") val userAnalysisId: String,
    @SerializedName("event_id") val eventId: String,
)
