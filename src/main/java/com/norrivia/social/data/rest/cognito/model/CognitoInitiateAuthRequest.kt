package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Body of Cognito InitiateAuth that starts a custom-auth sign-in.
 */
data class CognitoInitiateAuthRequest(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("AuthFlow") val authFlow: CognitoAuthFlowType,
    @SerializedName("AuthParameters") val authParameters: CognitoAuthParameters,
)
