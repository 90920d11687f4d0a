package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/** The body of Cognito's RespondToAuthChallenge: the app client, the challenge, its answer and the auth session. */
data class CognitoAuthChallengeRequest(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("ChallengeName") val challengeName: CognitoChallengeType,
    @SerializedName("ChallengeResponses") val challengeResponses: CognitoChallengeResponses,
    @SerializedName("Session") val session: String,
)
