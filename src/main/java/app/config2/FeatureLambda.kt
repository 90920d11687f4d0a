package app.config2

import apiconfig.CasinoApiConfig
import app.error.serial.appKoin
import app.jalvedor.SurveyFlags
import remote.config.model.UserState
import remoteconfig.RemoteConfigSettings

/**
 * The two results that [store] builds from the remote config and the survey flags. Variant 0: the
 * casino services' settings ([CasinoApiConfig]); the casino services are at the app's back-end
 * address (the remote-config base URL, as the games service), with the remote config's country and
 * locale. Variant 1: the remote config's feature switches (a feature's key to whether it is on).
 */
class FeatureLambda(
    private val store: FeatureConfigStore,
    private val variant: Int,
) {

    fun invoke(config: UserState, @Suppress("UNUSED_PARAMETER") flags: SurveyFlags): Any = when (variant) {
        0 -> {
            val settings = appKoin().get<RemoteConfigSettings>().current
            CasinoApiConfig(
                apiBaseUrl = settings.baseUrl,
                quaveRaBaseUrl = settings.baseUrl,
                bingoBaseUrl = settings.baseUrl,
                countryCode = settings.country.ifBlank { store.countryConfig.country.name },
                language = settings.locale,
                platform = "android",
            )
        }
        else -> config.appSettings.featureSettings
    }
}
