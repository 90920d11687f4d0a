package tvinteractor

import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import io.reactivex.rxjava3.functions.Function

/**
 * Whether the match TV's overlay shows the teams' formations: the "formationsEnabled" setting of the
 * remote config's stats section (on when the config doesn't name it).
 */
object FormationConfigMapper : Function<ApiRemoteConfig, Boolean> {
    override fun apply(config: ApiRemoteConfig): Boolean =
        config.stats?.get("formationsEnabled")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true
}
