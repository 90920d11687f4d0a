package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the like and remove-like calls of a user analysis. */
data class SocialUserAnalysisLikeBody(
    @SerializedName("user_analysis_id") val userAnalysisId: String,
)
