package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the Origin header that the user config names ([origin], set on each config) with every
 * call; while no origin is configured the calls go out unchanged.
 */
class OriginInterceptor : Interceptor {

    @Volatile
    var origin: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val value = origin?.takeIf { it.isNotBlank() } ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Origin", value).build())
    }
}
