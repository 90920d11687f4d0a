package appconfig

import com.google.gson.JsonObject
import config.UserConfig
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import remoteconfig.RemoteConfigLoader
import userconfig.UserConfigProvider

/**
 * The user REST config of the app, read from the "user" section of the loaded remote config
 * ([RemoteConfigLoader.latest]): the user API endpoint, the Origin and user-API header values and
 * the Iovation and user-updates (SSE) switches. Nothing is emitted before a remote config has
 * loaded; each new remote config with other user settings emits again.
 */
class AppConfigProvider(private val remoteConfigLoader: RemoteConfigLoader) : UserConfigProvider {

    override fun observeConfig(): Observable<UserConfig> =
        remoteConfigLoader.latest
            .filterNotNull()
            .map { config -> toUserConfig(config.user ?: JsonObject()) }
            .distinctUntilChanged()
            .asObservable()

    companion object {
        /** The [UserConfig] of the remote config's "user" section; a missing value is left at its default. */
        @JvmStatic
        fun toUserConfig(user: JsonObject): UserConfig {
            fun string(name: String): String? =
                user.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            fun flag(name: String): Boolean =
                user.get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            return UserConfig(
                baseUrl = string("userApiEndpoint").orEmpty(),
                userApiHeaderValue = string("userApiHeaderValue"),
                origin = string("originHeader"),
                iovationEnabled = flag("useIovation"),
                userUpdatesEnabled = flag("useBetlerSseConnection"),
            )
        }
    }
}
