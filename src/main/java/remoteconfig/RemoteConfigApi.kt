/*
 * Declares one suspend call that reads the app config from the cached-example/app-config path,
 * sending country, environment, platform and locale as request parameters and returning an
 * ApiRemoteConfig.
 */
package remoteconfig

import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import network.EndpointPath
import network.RequestParam

interface RemoteConfigApi {
    @EndpointPath("cached-example/app-config")
    suspend fun fetchConfig(
        @RequestParam("country") country: String,
        @RequestParam("environment") environment: String,
        @RequestParam("platform") platform: String,
        @RequestParam("locale") locale: String,
    ): ApiRemoteConfig
}
