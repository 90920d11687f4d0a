package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/** The answer to a custom challenge: the user it is for and the answer (the code the user got). */
data class CognitoChallengeResponses(
    @SerializedName("USERNAME") val username: String,
    @SerializedName("ANSWER") val answer: String,
)
