package app.analysisflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/**
 * Whether user analyses are on: the "social-analyses" feature flag of the social config. Emits the
 * current value, then each change.
 */
class ObserveAreAnalysesEnabledUseCase(private val configProvider: ConfigProvider) {

    operator fun invoke(): Flow<Boolean> =
        configProvider.observeConfig().asFlow()
            .map { config -> config.featureFlags.userAnalysesFeatureFlag?.isEnabled == true }
            .distinctUntilChanged()
}
