package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * The Cognito error types (the __type of an error body) that the sign-in flow tells apart. An
 * invalid or expired refresh token comes back as NotAuthorizedException.
 */
enum class CognitoErrorType {
    @SerializedName("UserNotFoundException")
    USER_NOT_FOUND_EXCEPTION,

    @SerializedName("UsernameExistsException")
    USERNAME_EXISTS_EXCEPTION,

    @SerializedName("NotAuthorizedException")
    TOKEN_INVALID_EXCEPTION,
}
