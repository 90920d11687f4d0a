/*
 * Fetches AuthTokens from socialAuthHandler, passes its authentication value and client id to the
 * request builder under two keys, then proceeds with the rebuilt request.
 */
package app.social.auth

import app.social.auth.model.AuthTokens
import app.util.runBlockingWithContext
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

class AuthInterceptor2(
    val socialAuthHandler: SocialAuthHandler,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // getAuthTokens runs blocking on the OkHttp thread, which waits for the tokens before the
        // request is built.
        val tokens =
            runBlockingWithContext(
                context = EmptyCoroutineContext,
                block = { socialAuthHandler.getAuthTokens() },
            ) as AuthTokens
        request.a("authentication", tokens.authentication)
        request.a("sa-client-id", tokens.clientId)
        return chain.proceed(request.build())
    }
}
