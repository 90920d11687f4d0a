/*
 * Exposes two cached flows that each combine the remote config with the survey feature flags. They
 * differ only in the FeatureLambda variant: 0 for features and 1 for feature flags. Each flow is
 * wrapped, cached and offered as an Rx Observable through the matching interface method.
 */
package app.config2

import app.async.CommonUtils
import app.jalvedor.FeatureFlagStore
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.features.AppConfigSource
import app.flags.FeatureFlagSource
import app.flow.combineFlow
import app.flow.wrapFlowIfNeeded
import language.LanguageManager
import app.social.jalvedor.SocialConfig
import kotlinx.coroutines.rx3.asObservable
import remote.config.domain.ObserveRemoteConfigUseCase

class FeatureConfigStore(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagStore,
    val commonConfig: CommonConfig,
    val environmentConfig: SportIdsHolder,
    val countryConfig: CountryConfig,
    val socialConfig: SocialConfig,
    val languageManager: LanguageManager
) : AppConfigSource,
    FeatureFlagSource {

    val featureFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow
            .combineFlow(
                featureFlagsProvider.surveyFlagsFlow,
                FeatureLambda(this, 0)::invoke,
            )
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    /**
     * This flow uses the same upstreams as featureFlow; only the FeatureLambda variant passed here
     * differs.
     */
    val featureFlagsFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow
            .combineFlow(
                featureFlagsProvider.surveyFlagsFlow,
                FeatureLambda(this, 1)::invoke,
            )
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    /**
     * Each Rx subscription collects the cached flow through asObservable.
     */
    override fun observeFeatures() = featureFlow.asObservable()

    override fun observeFeatureFlags() = featureFlagsFlow.asObservable()
}
