package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of Cognito SignUp. A sign-up that went through always carries the new user's sub.
 */
data class CognitoSignUpResponse(
    @SerializedName("UserConfirmed") val userConfirmed: Boolean? = null,
    @SerializedName("UserSub") val userSub: String? = null,
) {
    val registered: Boolean
        get() = userSub != null
}
