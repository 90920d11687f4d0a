/*
 * Turns a Cognito response into the next sign-in step, chosen by kind: 0 reads an initiate-auth
 * result, any other value a sign-up result. A successful initiate-auth session is combined with
 * the loaded config into an auth request. A missing user is flagged and reported as
 * NO_SOCIAL_PROFILE. A sign-up that registered or found an existing user signs in with the
 * profile. Every other outcome becomes an IllegalStateException carrying the Cognito error
 * message.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import authrequests.AuthRequestMapper
import cognitoapi.CognitoResponse
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.rest.cognito.model.CognitoErrorType
import com.norrivia.social.data.rest.cognito.model.CognitoInitiateAuthResponse
import com.norrivia.social.data.rest.cognito.model.CognitoSignUpResponse
import social.error.SocialException
import io.reactivex.rxjava3.internal.operators.single.j_2
import uU.c_2

class CognitoSignInResponseMapper(
    val authManager: CognitoAuthManager,
    val userId: String,
    val userSession: String,
    val kind: Int,
) : Function<CognitoResponse, SingleSource<*>> {

    override fun apply(response: CognitoResponse): SingleSource<*> {
        return handleResponse(response)
    }

    fun handleResponse(response: CognitoResponse): SingleSource<*> {
        return when (kind) {
            0 -> {
                // The session counts only when the body exists and isSuccessful; a successful body
                // with no session throws NullPointerException.
                val result = response.body as CognitoInitiateAuthResponse?
                val cognitoSession = if (result != null && result.isSuccessful) result.session!! else null
                if (cognitoSession != null) {
                    val api = authManager.userProvider
                    val config = api.loadConfig()
                    val authRequest = j_2(config, AuthRequestMapper(2, api, userSession, cognitoSession, userId), 0)
                    api.mapErrors(authRequest)
                } else if (response.error?.type == CognitoErrorType.USER_NOT_FOUND_EXCEPTION) {
                    // Sets the flag that a successful sign-up clears; the interceptor does not
                    // retry this error type.
                    authManager.socialProfileMissing = true
                    Single.error(SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE))
                } else {
                    val internal = IllegalStateException("Cognito initAuth has failed with message: ${response.error?.message}")
                    c_2.a.d(internal)
                    Single.error(internal)
                }
            }
            else -> {
                val result = response.body as CognitoSignUpResponse?
                val registered = result?.registered == true
                // An existing username counts as success, e.g. a USERNAME_EXISTS_EXCEPTION error
                // with no body still signs in.
                val userExists = response.error?.type == CognitoErrorType.USERNAME_EXISTS_EXCEPTION
                if (registered || userExists) {
                    authManager.socialProfileMissing = false
                    authManager.signInWithProfile(userId, userSession)
                } else {
                    val internal = IllegalStateException("Cognito signup has failed with message: ${response.error?.message}")
                    c_2.a.d(internal)
                    Single.error(internal)
                }
            }
        }
    }
}
