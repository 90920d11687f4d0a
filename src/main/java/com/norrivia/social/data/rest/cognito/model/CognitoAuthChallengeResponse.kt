package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of RespondToAuthChallenge or of a refresh-token InitiateAuth: the tokens once
 * authentication is complete, or a further challenge with its session.
 */
data class CognitoAuthChallengeResponse(
    @SerializedName("AuthenticationResult") val authenticationResult: CognitoAuthenticationResult? = null,
    @SerializedName("ChallengeName") val challengeName: String? = null,
    @SerializedName("Session") val session: String? = null,
)
