package zalrazo

import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import config.ConfigProvider
import io.reactivex.rxjava3.functions.Function

/** Whether the soccer prematch formations (ZalraZo) are shown: read from the app's remote config ([configProvider]). */
class GetShowSoccerZalraZoUseCase(val configProvider: ConfigProvider)

/**
 * The "zalraZoEnabled" setting of the remote config's stats section: whether the soccer prematch
 * formations are shown (off when the config doesn't name it).
 */
object ZalraZoConfigMapper : Function<ApiRemoteConfig, Boolean> {
    override fun apply(config: ApiRemoteConfig): Boolean =
        config.stats?.get("zalraZoEnabled")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
}
