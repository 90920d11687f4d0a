package app.auth.cognito

import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeResponse
import com.norrivia.social.data.rest.cognito.model.CognitoAuthenticationResult
import java.io.IOException
import retrofit2.Response

/**
 * The tokens in a Cognito answer: [response] is the Retrofit response of a call (or its body).
 * A refresh or challenge answer gives its authentication result. A failed call (non-2xx), an answer
 * that still asks for a challenge, or one without tokens fails with an [IOException] that carries
 * Cognito's message, so the caller's error handling takes over.
 */
internal fun toAuthenticationResult(response: Any?): CognitoAuthenticationResult {
    val body = if (response is Response<*>) {
        if (!response.isSuccessful) {
            val message = response.errorBody()?.string()
            throw IOException("Cognito call failed with HTTP ${response.code()}: $message")
        }
        response.body()
    } else {
        response
    }
    return when (body) {
        is CognitoAuthenticationResult -> body
        is CognitoAuthChallengeResponse -> body.authenticationResult
            ?: throw IOException("Cognito asked for the challenge ${body.challengeName} instead of issuing tokens.")
        else -> throw IOException("Cognito gave no authentication result.")
    }
}
