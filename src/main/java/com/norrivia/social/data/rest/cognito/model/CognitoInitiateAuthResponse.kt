package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of a custom-auth InitiateAuth: the challenge to answer and the session that the answer
 * must carry. Without a session there is nothing to answer, so the call did not succeed.
 */
data class CognitoInitiateAuthResponse(
    @SerializedName("ChallengeName") val challengeName: String? = null,
    @SerializedName("Session") val session: String? = null,
    @SerializedName("ChallengeParameters") val challengeParameters: Map<String, String>? = null,
) {
    val isSuccessful: Boolean
        get() = session != null
}
