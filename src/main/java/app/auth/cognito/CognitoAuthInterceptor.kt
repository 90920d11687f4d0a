/*
 * Sends every non-public call through a loop that blocks for a valid token, attaches headers read
 * from prefsManager and proceeds. A 401 or 403 gets a single refresh and resend, and that resend
 * is returned as is. A thrown unauthenticated SocialException with a stored refresh token instead
 * refreshes and restarts the loop. cognitoAuthManager supplies tokens and the user id for each
 * attempt.
 */
package app.auth.cognito

import UQ.g_2
import com.norrivia.social.data.ErrorType
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.prefs.SocialPreferencesManager
import social.error.SocialException
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import uU.c_2

/**
 * Interceptor for HTTP requests/responses from/to API. Adds authorization headers from the stored cognito auth data
 * to non-public requests, refreshes the token and repeats the request on 401/403, and refreshes and retries after an
 * unauthenticated error while a refresh token is stored.
 */
class CognitoAuthInterceptor(
    val cognitoAuthManager: CognitoAuthManager,
    val prefsManager: SocialPreferencesManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException for any other Chain type.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // A path segment exactly equal to public, e.g. /v1/public/feed, skips all token handling
        // and headers.
        return if (
            request.url
                .pathSegments
                .contains("public")
        ) {
            realChain.proceed(request)
        } else {
            intercept(realChain, request)
        }
    }

    private fun intercept(chain: RealInterceptorChain, request: Request): Response {
        // A force value of true (any case) makes both token calls force a refresh; an absent
        // header means false.
        val forceRefresh = request
            .headers
            .get("force")
            ?.toBoolean()
        // Stripped so the control header never reaches the server; every attempt sends this copy.
        val requestCopy = request
            .newBuilder()
            .removeHeader("force")
            .build()
        // With the check in the catch, refresh-and-loop runs at most three times (counter 0, 1 and
        // 2 pass; 3 rethrows).
        var retryCounter = 0
        while (true) {
            try {
                val tokenError = Ref.ObjectRef<Any?>()
                // A Throwable left in tokenError by the capture is rethrown after blockingGet, so
                // the catch below decides whether to retry.
                g_2(cognitoAuthManager.getValidToken(forceRefresh == true), 2, ResultCapture(0, tokenError)).blockingGet()
                (tokenError.element as Throwable?)?.let { throw it }
                val `authheaders_added` = addAuthHeaders(requestCopy)
                val response = chain.proceed(`authheaders_added`)
                if (!response.isSuccessful) {
                    if (response.code == 401 || response.code == 403) {
                        try {
                            // Closed before resending on the same chain; a close error does not
                            // stop the retry.
                            response.close()
                        } catch (e: Exception) {
                            c_2.a.h(e)
                        }
                        retryCounter++
                        val refreshError = Ref.ObjectRef<Any?>()
                        g_2(cognitoAuthManager.refreshValidToken(forceRefresh == true), 2, ResultCapture(1, refreshError)).blockingGet()
                        (refreshError.element as Throwable?)?.let { throw it }
                        // Returned even if it fails again; no further status check is made.
                        val responseWithRetriedToken = chain.proceed(addAuthHeaders(requestCopy))
                        return responseWithRetriedToken
                    }
                }
                return response
            } catch (e: Exception) {
                // NO_SOCIAL_PROFILE is rethrown without retry; other errors retry only with a user
                // id, an unauthenticated code and a stored refresh token.
                if (retryCounter <= 2) {
                    val isSocialException = e is SocialException
                    if ((e as? SocialException)?.type != SocialErrorType.NO_SOCIAL_PROFILE) {
                        val authId = cognitoAuthManager.getUserId()
                        if (authId != null && isSocialException) {
                            if ((e as SocialException).data?.code == ErrorType.ERRORTYPE_UNAUTHENTICATED) {
                                val cognitoData = prefsManager.getCognitoData(authId)
                                if (cognitoData?.refreshToken != null) {
                                    val refreshError = Ref.ObjectRef<Any?>()
                                    val refreshedToken = g_2(
                                        cognitoAuthManager.refreshValidToken(false),
                                        2,
                                        ResultCapture(2, refreshError),
                                    ).blockingGet() as String?
                                    (refreshError.element as Throwable?)?.let { throw it }
                                    if (refreshedToken == null) {
                                        throw e
                                    }
                                    // Restarts the loop, which fetches a token and rebuilds the
                                    // headers again.
                                    retryCounter++
                                    continue
                                }
                            }
                        }
                        throw e
                    }
                }
                throw e
            }
        }
    }

    /**
     * Adds authentication and sa-client-id only when a user id and its stored access token both
     * exist; otherwise the request is rebuilt unchanged.
     */
    fun addAuthHeaders(request: Request): Request {
        val builder = request.newBuilder()
        val userId = cognitoAuthManager.getUserId()
        val cognitoData = if (userId != null) prefsManager.getCognitoData(userId) else null
        cognitoData?.accessToken?.let {
            // Non-null because cognitoData is only looked up when userId is set.
            val authId = userId!!
            builder.addHeader("authentication", it)
            builder.addHeader("sa-client-id", authId)
        }
        return builder.build()
    }
}
