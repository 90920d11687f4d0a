/*
 * Turns a Cognito auth-challenge response into an access token, by kind: 0 handles a full
 * authentication and any other value a token refresh. Success resets both authManager flags,
 * stores the result via storeCognitoResult and emits the new access token. An invalid-token error
 * in kind 0 refetches the user and signs in again through CognitoRetryFallbackMapper.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import cognitoapi.CognitoResponse
import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeResponse
import com.norrivia.social.data.rest.cognito.model.CognitoErrorType
import io.reactivex.rxjava3.internal.operators.single.j_2

class CognitoTokenResponseMapper(
    val authManager: CognitoAuthManager,
    val username: String,
    val kind: Int,
) : Function<CognitoResponse, SingleSource<*>> {

    override fun apply(response: CognitoResponse): SingleSource<*> {
        return handleTokenResponse(response)
    }

    fun handleTokenResponse(response: CognitoResponse): SingleSource<*> {
        return when (kind) {
            0 -> {
                val freshToken = (response.body as CognitoAuthChallengeResponse?)
                    ?.authenticationResult
                    ?.accessToken
                val challenge = response.body as CognitoAuthChallengeResponse?
                val userData = challenge?.authenticationResult?.refreshToken
                // Both access and refresh tokens are required; a result holding only an access
                // token falls to the error branches.
                if (freshToken != null && userData != null) {
                    authManager.userStateFlow = false
                    authManager.socialProfileMissing = false
                    val authenticationResult = challenge?.authenticationResult
                    // The whole authentication result is stored, not only the token.
                    CognitoAuthManager.storeCognitoResult(authManager, username, authenticationResult!!)
                    Single.just(challenge.authenticationResult!!.accessToken!!)
                } else if (response.error?.type == CognitoErrorType.TOKEN_INVALID_EXCEPTION) {
                    val userRequest = authManager.userInteractor.fetchUser()
                    j_2(userRequest, CognitoRetryFallbackMapper(authManager, 1), 0)
                } else {
                    // Any other error, including a null body with no error, fails through
                    // failWithCognitoError.
                    authManager.failWithCognitoError()
                }
            }
            else -> {
                (response.body as CognitoAuthChallengeResponse?)
                    ?.authenticationResult
                    ?.accessToken
                    ?.let {
                        // A refresh only replaces the access token on the cognito data already
                        // stored for username, keeping its refresh token; no stored data or no
                        // token in the body gives IllegalArgumentException.
                        authManager.prefsManager.getCognitoData(username)?.let { userData ->
                            authManager.userStateFlow = false
                            authManager.socialProfileMissing = false
                            val challenge = response.body as CognitoAuthChallengeResponse
                            userData.accessToken = challenge.authenticationResult!!.accessToken
                            CognitoAuthManager.storeCognitoResult(authManager, username, userData)
                            Single.just(challenge.authenticationResult!!.accessToken!!)
                        }
                    }
                    ?: Single.error(IllegalArgumentException("Cognito refresh token failed."))
            }
        }
    }
}
