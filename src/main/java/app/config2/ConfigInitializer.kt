/*
 * Builds one cached flow that pairs each remote config with the sports feature flags and maps them
 * through ConfigTransform variant 14.
 */
package app.config2

import app.async.CommonUtils
import app.jalvedor.FeatureFlagStore
import app.config4.AnalyticsHolder
import app.config4.CountryConfig
import app.flow.combineFlow
import app.flow.wrapFlowIfNeeded
import app.language.LanguageManager
import app.startup.ConfigInitSink
import app.startup.ConfigInitSource
import app.transform.ConfigTransform
import app.util2.AppUtils as ConfigUtils
import remote.config.domain.ObserveRemoteConfigUseCase

class ConfigInitializer(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagStore,
    val countryConfig: CountryConfig,
    val buildTypeConfig: AnalyticsHolder,
    val languageManager: LanguageManager
) : ConfigInitSource,
    ConfigInitSink {

    /**
     * Kotlin runs body initializers in declaration order, so this flag is already set to false
     * before initFlow and its ConfigTransform are created.
     */
    init {
        ConfigUtils.isEnabled = false
    }

    /**
     * Constructor properties are assigned before this initializer, so ConfigTransform can read
     * them through this.
     */
    val initFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow
            .combineFlow(
                featureFlagsProvider.sportsFlagsFlow,
                ConfigTransform(this, 14)::invoke,
            )
            .wrapFlowIfNeeded(),
        0L,
        3,
    )
}
