/*
 * Supplies a RemoteConfigApi bound to the base URL held in an ApiRemoteConfig2, and uses it to
 * fetch the app config. isChanged and createApi override BaseApiFactory hooks: isChanged flags a
 * differing base URL, and createApi builds an API for that URL. fetchRemoteConfig reads the API
 * and the current config from the base class.
 */
package remoteconfig

import app.api2.BaseApiFactory
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.flow.FlowWrapper
import app.quavera.data.ConfigFetcher
import app.quavera.data.FlowAction
import app.serialization.GsonProvider
import app.util.AppUtils
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import config.remote.ApiRemoteConfig2

class RemoteConfigRepository(
    val okHttpClientProvider: OkHttpClientProvider,
    val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    jsonParser: GsonProvider,
) : BaseApiFactory<ApiRemoteConfig2, RemoteConfigApi>(jsonParser.gson) {

    /**
     * Only the base URL is compared, so a config that differs in other fields counts as unchanged.
     * With no stored config, the left side is null, so any non-null URL counts as changed.
     */
    override fun isChanged(config: ApiRemoteConfig2): Boolean {
        return this.config?.baseUrl != config.baseUrl
    }

    // Builds the API for the config's base URL and hands it to setApi.
    override suspend fun createApi(config: ApiRemoteConfig2) {
        // The service uses the shared API client plus the platform header interceptor, and
        // firstOrThrow passes ConfigFetcher's first result to setApi.
        AppUtils.collectFlow(
            FlowWrapper(
                AppUtils.firstOrThrow(
                    ::setApi,
                    ConfigFetcher(
                        service = createService(service = okHttpClientProvider.apiHttpClient, sourceInterceptor = clientSourceTypeInterceptor),
                        tagExtractor = this,
                        baseUrl = config.baseUrl,
                        8,
                    ),
                ),
                FlowAction(18, null),
            )
        )
    }

    /**
     * Country and locale come from the current config, while environment is always prod and
     * platform is always android.
     */
    suspend fun fetchRemoteConfig(): ApiRemoteConfig {
        val api = fetchApi()
        val config = requireConfig()
        return api.fetchConfig(
            country = config.country,
            environment = "prod",
            platform = "android",
            locale = config.locale
        )
    }
}
