/*
 * Chooses which InitiateAuth request to send once the Cognito API is available. It is passed to
 * flatMap over getApi, so apply runs with the current API instance. mapTokenResponse later
 * converts the untyped Single it returns.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.norrivia.social.data.rest.cognito.model.CognitoAuthFlowType
import com.norrivia.social.data.rest.cognito.model.CognitoAuthParameters
import com.norrivia.social.data.rest.cognito.model.CognitoInitiateAuthRequest
import com.norrivia.social.data.rest.cognito.model.CognitoRefreshTokenRequest
import social.config.SocialApiConfig

// Kind 0 starts a custom-auth login for a username, any other kind logs in with a refresh token.
class CognitoAuthRequestFunction(
    private val restManager: CognitoRestManager,
    private val credential: String,
    private val flowKind: Int,
) : Function<CognitoApi, Single<*>> {
    override fun apply(api: CognitoApi): Single<*> = invokeCognito(api)

    fun invokeCognito(api: CognitoApi): Single<*> {
        // The client id is read from the current config on every call; a config of another type
        // fails the cast with ClassCastException.
        val config = restManager.requireConfig() as SocialApiConfig
        return when (flowKind) {
            0 -> {
                val type = CognitoAuthFlowType.CUSTOM_AUTH
                val parameters = CognitoAuthParameters(username = credential)
                api.initiateAuth(CognitoInitiateAuthRequest(config.cognitoClientId, type, parameters))
            }

            else -> {
                val type = CognitoAuthFlowType.REFRESH_TOKEN_AUTH
                // Here the credential is the stored refresh token.
                val parameters = CognitoAuthParameters(refreshToken = credential)
                api.refreshAuth(CognitoRefreshTokenRequest(config.cognitoClientId, type, parameters))
            }
        }
    }
}
