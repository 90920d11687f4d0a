/*
 * Attaches an auth token and client id as headers to every request except those with a "public"
 * path segment.
 */
package app.social.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val socialAuthHandler: SocialAuthHandler,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if (request.url.pathSegments.contains("public"))
            return chain.proceed(request)

        // intercept is not a suspend function, so the token fetch blocks this OkHttp thread until
        // getAuthToken returns or throws.
        val authToken = runBlocking(Dispatchers.IO) {
            socialAuthHandler.getAuthToken()
        }

        return chain.proceed(
            request.newBuilder()
                .apply {
                    header("authentication", authToken.authToken)
                    header("sa-client-id", authToken.clientId)
                }
                .build()
        )
    }
}
