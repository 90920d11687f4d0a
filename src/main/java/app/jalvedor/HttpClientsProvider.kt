/*
 * Builds two OkHttpClients once, in init, and exposes each as a SharedFlow from
 * CollectionUtils.cacheLatest over a one-value flowOf. apiHttpClient gets the user-agent, metrics
 * and connectivity interceptors, the Chucker interceptor when that preference is on, 20-second
 * timeouts and a disk cache. statsHttpClient gets only the user-agent and connectivity
 * interceptors. These match HttpClientFactory's variant 0 and its other variants. The Chucker
 * preference is read only at construction, so changing it later leaves these clients as they were.
 */
package app.jalvedor

import android.content.Context
import android.net.ConnectivityManager
import app.api2.HttpClientsSource
import app.config4.AnalyticsHolder
import app.feed.NetworkMetricsInterceptor
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import com.norrivia.sport.debugtools.DebugToolsPreferencesManager
import app.network.NetworkInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import statsmapper.CollectionUtils
import java.util.concurrent.TimeUnit

class HttpClientsProvider(
    context: Context,
    connectivityManager: ConnectivityManager,
    buildTypeConfig: AnalyticsHolder,
    debugToolsPreferencesManager: DebugToolsPreferencesManager,
    networkClientMetricsInterceptor: NetworkMetricsInterceptor,
    userAgentInterceptor: ApiConfigHolder,
) : HttpClientsSource {

    /**
     * Both flows are typed Any?, so collectors must cast the value to OkHttpClient.
     */
    val apiHttpClient: SharedFlow<Any?>
    val statsHttpClient: SharedFlow<Any?>

    init {
        val cacheDir = context.cacheDir
        // The cache limit is 10 × 1024 × 1024 = 10,485,760 bytes, and this cache is attached only
        // to apiHttpClient.
        val cache = Cache(cacheDir, 10L * 1024L * 1024L)
        apiHttpClient = run {
            val builder = OkHttpClient.Builder()
            builder.addNetworkInterceptor(UserAgentInterceptor(userAgentInterceptor))
            if (debugToolsPreferencesManager.getChuckerEnabled()) {
                builder.addInterceptor(R4.a_2())
            }
            builder.addInterceptor(networkClientMetricsInterceptor)
            builder.addInterceptor(NetworkInterceptor(connectivityManager))
            val networkConnectionTimeoutS = 20L
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(networkConnectionTimeoutS, unit)
            builder.readTimeout(networkConnectionTimeoutS, unit)
            builder.writeTimeout(networkConnectionTimeoutS, unit)
            // The same Cache is both the client's HTTP cache and the argument of the last
            // NetworkInterceptor, so both work on one store.
            builder.cache(cache)
            builder.addInterceptor(NetworkInterceptor(cache))
            CollectionUtils.cacheLatest(flowOf(builder.build()), 0L, 3)
        }
        // No timeouts are set here, so OkHttp's default timeouts apply to this client.
        statsHttpClient = run {
            val builder = OkHttpClient.Builder()
            builder.addNetworkInterceptor(UserAgentInterceptor(userAgentInterceptor))
            builder.addInterceptor(NetworkInterceptor(connectivityManager))
            CollectionUtils.cacheLatest(flowOf(builder.build()), 0L, 3)
        }
        // This client is built but not kept.
        run {
            val otherCacheDir = context.cacheDir
            val otherCache = Cache(otherCacheDir, 10L * 1024L * 1024L)
            val builder = OkHttpClient.Builder()
            if (debugToolsPreferencesManager.getChuckerEnabled()) {
                builder.addInterceptor(R4.a_2())
            }
            builder.addNetworkInterceptor(UserAgentInterceptor(userAgentInterceptor))
            builder.addInterceptor(networkClientMetricsInterceptor)
            builder.addInterceptor(NetworkInterceptor(otherCache))
            CollectionUtils.cacheLatest(flowOf(builder.build()), 0L, 3)
        }
    }
}
