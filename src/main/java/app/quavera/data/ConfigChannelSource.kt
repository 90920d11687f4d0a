/*
 * Rebuilds the channel API on channelBaseUrl for each HTTP client the connection provider emits,
 * storing each one through updateApi; isChanged gates those rebuilds.
 */
package app.quavera.data

import apiconfig.CasinoApiConfig
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable

class ConfigChannelSource(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    gson: Gson
) : RxApiFactoryBase<CasinoApiConfig>(gson) {
    override fun createApi(config: CasinoApiConfig): Completable {
        val clients = okHttpClientProvider
            .observeConnection()
            .createClient(clientSourceTypeInterceptor)
        // A null channelBaseUrl throws here when createApi is called, before any subscription, so
        // onApiError never sees it.
        val baseUrl = config.channelBaseUrl!!
        return clients
            .map { client -> buildApi(client, baseUrl) }
            .flatMapCompletable { api -> updateApi(api) }
            .doOnError { error -> onApiError(error) }
    }

    /**
     * A null new url gives false; otherwise any difference, including having no current config,
     * gives true.
     */
    override fun isChanged(config: CasinoApiConfig) = when (config.channelBaseUrl) {
        null -> false
        else -> currentConfig?.channelBaseUrl != config.channelBaseUrl
    }
}
