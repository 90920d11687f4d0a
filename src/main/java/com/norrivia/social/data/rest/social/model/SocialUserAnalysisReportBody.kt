package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the moderation report of a user analysis: its author and the analysis. */
data class SocialUserAnalysisReportBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_analysis_id") val userAnalysisId: String,
)
