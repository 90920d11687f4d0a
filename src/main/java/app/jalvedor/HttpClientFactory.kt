/*
 * Builds an OkHttpClient on each call, choosing its setup by variant and reading every dependency
 * from owner at that moment. Variant 0 gives the full client: the user-agent network interceptor,
 * the R4.a_2() interceptor only while the Chucker preference is on, the metrics and connectivity
 * interceptors, 20-second connect, read and write timeouts, and a disk cache in the context's
 * cache directory. Any other variant gives a client with only the user-agent and connectivity
 * interceptors.
 */
package app.jalvedor

import app.network.NetworkInterceptor
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class HttpClientFactory(
    private val owner: ConnectionStateProvider,
    private val variant: Int,
) : Callable<Any> {
    override fun call(): Any = when (variant) {
        0 -> {
            val context = owner.context
            val cacheDir = context.cacheDir
            // The cache limit is 10 × 1024 × 1024 = 10,485,760 bytes, and a new Cache object is
            // made on every variant-0 call.
            val cache = Cache(cacheDir, 10L * 1024L * 1024L)
            val builder = OkHttpClient.Builder().apply {
                this.addNetworkInterceptor(UserAgentInterceptor(owner.userAgentInterceptor))
                // The preference is read on each call, so a change applies to clients built
                // afterwards.
                if (owner.debugToolsPreferencesManager.getChuckerEnabled()) {
                    this.addInterceptor(R4.a_2())
                }
                this.addInterceptor(owner.networkClientMetricsInterceptor)
                val connectivityManager = owner.connectivityManager
                this.addInterceptor(NetworkInterceptor(connectivityManager))
                val networkConnectionTimeoutS = 20L
                val unit = TimeUnit.SECONDS
                this.connectTimeout(networkConnectionTimeoutS, unit)
                this.readTimeout(networkConnectionTimeoutS, unit)
                this.writeTimeout(networkConnectionTimeoutS, unit)
                this.cache(cache)
                this.addInterceptor(NetworkInterceptor(cache))
            }
            builder.build()
        }
        // Any other variant builds the plain client without cache or timeouts.
        else -> {
            val builder = OkHttpClient.Builder()
            builder.addNetworkInterceptor(UserAgentInterceptor(owner.userAgentInterceptor))
            val connectivityManager = owner.connectivityManager
            builder.addInterceptor(NetworkInterceptor(connectivityManager))
            builder.build()
        }
    }
}
