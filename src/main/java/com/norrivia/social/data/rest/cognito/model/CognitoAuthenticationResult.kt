package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * The tokens Cognito issues after a successful authentication. The access token is replaced in
 * place when a refresh brings a new one; the stored refresh token is kept. [expiresAt] is not part
 * of Cognito's answer: the app sets it (milliseconds, from the ID token's exp claim) before it
 * stores the result, and null means the expiry is unknown.
 */
data class CognitoAuthenticationResult(
    @SerializedName("AccessToken") var accessToken: String? = null,
    @SerializedName("ExpiresIn") val expiresIn: Int? = null,
    @SerializedName("IdToken") val idToken: String? = null,
    @SerializedName("RefreshToken") val refreshToken: String? = null,
    @SerializedName("TokenType") val tokenType: String? = null,
    @SerializedName("expiresAt") var expiresAt: Long? = null,
)
