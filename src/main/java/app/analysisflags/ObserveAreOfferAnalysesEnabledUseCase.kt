package app.analysisflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/**
 * Whether analyses show on the offer and ticket screens: user analyses must be on and the flag's
 * config must turn them on for tickets. Emits the current value, then each change.
 */
class ObserveAreOfferAnalysesEnabledUseCase(private val configProvider: ConfigProvider) {

    operator fun invoke(): Flow<Boolean> =
        configProvider.observeConfig().asFlow()
            .map { config ->
                val flag = config.featureFlags.userAnalysesFeatureFlag
                flag != null && flag.isEnabled && flag.config.isEnabled
            }
            .distinctUntilChanged()
}
