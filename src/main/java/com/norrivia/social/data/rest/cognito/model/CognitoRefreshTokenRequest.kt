package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Body of Cognito InitiateAuth with the REFRESH_TOKEN_AUTH flow: trades a refresh token for new
 * tokens.
 */
data class CognitoRefreshTokenRequest(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("AuthFlow") val authFlow: CognitoAuthFlowType,
    @SerializedName("AuthParameters") val authParameters: CognitoAuthParameters,
)
