/*
 * Builds the main API on apiBaseUrl with a Gson that parses Joda DateTime, rebuilding it for every
 * HTTP client the connection provider emits.
 */
package app.quavera.data

import apiconfig.CasinoApiConfig
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import com.google.gson.Gson
import com.norrivia.core.rest.DateTimeConverter
import org.joda.time.DateTime

class DateTimeGsonSource(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    gson: Gson
) : RxApiFactoryBase<CasinoApiConfig>(gson) {
    /**
     * Adds a DateTime adapter to a copy of the shared Gson, given UTC 'Z' patterns without and
     * with milliseconds.
     */
    override fun buildGson(): Gson =
        gson.newBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).create()

    override fun createApi(config: CasinoApiConfig) = okHttpClientProvider
        .observeConnection()
        .createClient(clientSourceTypeInterceptor)
        .map { client -> buildApi(client, config.apiBaseUrl) }
        .flatMapCompletable { api -> updateApi(api) }
        .doOnError { error -> onApiError(error) }
}
