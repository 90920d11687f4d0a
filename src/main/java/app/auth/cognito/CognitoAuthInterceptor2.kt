/*
 * Adds Cognito headers to each outgoing OkHttp request, fetching an ID token synchronously inside
 * the interceptor before the request proceeds. The token comes from a signUp call built from the
 * session's user id and session value and mapped by CognitoRestManager. Any failure becomes an
 * IOException, so the request ends instead of being sent.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.Single
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.rest.cognito.model.CognitoSignUpRequest
import social.error.SocialException
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CognitoAuthInterceptor2(
    private val cognitoManager: CognitoAuthManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Carries the error from doOnError past onErrorComplete, which otherwise swallows it and
        // lets blockingGet return null.
        val errorHolder = Ref.ObjectRef<Throwable>()
        val restManager = cognitoManager.restManager
        val session = cognitoManager.userProvider.sessionState
        val userId = session?.userId
        val token = session?.userSession

        val tokenSingle: Single<String> = when {
            userId != null && token != null -> restManager.mapTokenResponse(
                restManager.getApi().flatMap { api -> api.signUp(CognitoSignUpRequest(userId, token)) }
            ).flatMap { result -> Single.just(result.idToken.orEmpty()) }

            else -> Single.error(SocialException(type = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM))
        }

        // Blocks for the token; a failure is kept and rethrown as an IOException for OkHttp.
        val authToken = tokenSingle
            .doOnError { error -> errorHolder.element = error }
            .onErrorComplete()
            .blockingGet() ?: ""

        errorHolder.element?.let { error ->
            throw if (error is IOException) error else IOException(error.message)
        }

        val request = chain.request()

        val builder = request.newBuilder()

        // Both headers are set only when a user id exists; with a session but a null idToken, the
        // authentication header is an empty string.
        cognitoManager.getUserId()?.let { clientId ->
            builder.header("authentication", authToken)
            builder.header("sa-client-id", clientId)
        }

        return chain.proceed(builder.build())
    }
}
