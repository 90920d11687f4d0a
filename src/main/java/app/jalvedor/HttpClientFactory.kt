package app.jalvedor

import app.network.NetworkInterceptor
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import okhttp3.Cache

/**
 * Builds a client on each call(); variant 0 gives the full API client and any other value gives
 * the plain one.
 */
class HttpClientFactory(
    private val owner: ConnectionStateProvider,
    private val variant: Int,
) : Callable<Any> {
    override fun call(): Any = when (variant) {
        0 -> {
            val context = owner.context
            val cacheDir = context.cacheDir
            // Cache size is 10 * 1024 * 1024 = 10,485,760 bytes, kept in the app cache directory.
            val cache = Cache(cacheDir, 10L * 1024L * 1024L)
            val builder = tS.G_2().apply {
                this.b(UserAgentInterceptor(owner.userAgentInterceptor))
                // The extra interceptor is added only while the debug tools flag is on at call
                // time.
                if (owner.debugToolsPreferencesManager.getChuckerEnabled()) {
                    this.a(R4.a_2())
                }
                this.a(owner.networkClientMetricsInterceptor)
                val connectivityManager = owner.connectivityManager
                this.a(NetworkInterceptor(connectivityManager))
                // All three timeout setters get the same 20-second limit.
                val networkConnectionTimeoutS = 20L
                val unit = TimeUnit.SECONDS
                this.c(networkConnectionTimeoutS, unit)
                this.e(networkConnectionTimeoutS, unit)
                this.g(networkConnectionTimeoutS, unit)
                this.k = cache
                this.a(NetworkInterceptor(cache))
            }
            tS.H_2(builder)
        }
        // Any other variant builds the plain client without cache or timeouts.
        else -> {
            val builder = tS.G_2()
            builder.b(UserAgentInterceptor(owner.userAgentInterceptor))
            val connectivityManager = owner.connectivityManager
            builder.a(NetworkInterceptor(connectivityManager))
            tS.H_2(builder)
        }
    }
}
