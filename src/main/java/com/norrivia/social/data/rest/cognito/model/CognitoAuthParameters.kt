package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * AuthParameters of InitiateAuth: the username for CUSTOM_AUTH, the refresh token for
 * REFRESH_TOKEN_AUTH. Gson leaves the null one out of the body.
 */
data class CognitoAuthParameters(
    @SerializedName("USERNAME") val username: String? = null,
    @SerializedName("REFRESH_TOKEN") val refreshToken: String? = null,
)
