package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/** The Cognito challenge that a RespondToAuthChallenge call answers. */
enum class CognitoChallengeType {
    @SerializedName("CUSTOM_CHALLENGE")
    CUSTOM_CHALLENGE,
}
