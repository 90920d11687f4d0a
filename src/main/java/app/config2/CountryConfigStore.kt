/*
 * Provides account configuration as two cached flows plus the local country. configFlow pairs each
 * remote config with the sports feature flags through ConfigTransform variant 19. statusFlow also
 * adds the remote feature flags store and maps all three inputs through CombineLambda variant 5.
 * Both flows are wrapped, cached and exposed as Rx Observables, and the public constructor
 * properties let those transforms read local config through this.
 */
package app.config2

import app.async.CommonUtils
import app.jalvedor.FeatureFlagStore
import app.config.AccountConfigProvider
import app.config.AccountConfigSource
import app.config.RemoteFeatureFlagsStore
import app.config4.AnalyticsHolder
import app.config4.AppConfig3
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.flow.combineFlow
import app.flow.combineFlows
import app.flow.wrapFlowIfNeeded
import language.LanguageManager
import app.combine.transforms.CombineLambda
import app.social.jalvedor.SocialConfig
import app.transform.ConfigTransform
import com.norrivia.core.model.CountryType
import kotlinx.coroutines.rx3.asObservable
import remote.config.domain.ObserveRemoteConfigUseCase

open class CountryConfigStore(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagStore,
    statusProvider: RemoteFeatureFlagsStore,
    val buildTypeConfig: AnalyticsHolder,
    val commonConfig: CommonConfig,
    val socialConfig: SocialConfig,
    val environmentConfig: SportIdsHolder,
    val countryConfig: CountryConfig,
    val languageManager: LanguageManager
) : AccountConfigSource,
    AccountConfigProvider {

    val configFlow = CommonUtils.cacheFlow(
        observeRemoteConfigUseCase.configFlow
            .combineFlow(
                featureFlagsProvider.sportsFlagsFlow,
                ConfigTransform(this, 19)::invoke,
            )
            .wrapFlowIfNeeded(),
        0L,
        3,
    )

    /**
     * Unlike configFlow, this flow takes a third source, statusProvider.featureFlags, so its
     * mapping receives the remote config, sports flags and remote feature flags together.
     */
    val statusFlow =
        CommonUtils.cacheFlow(
            observeRemoteConfigUseCase.configFlow
                .combineFlows(featureFlagsProvider.sportsFlagsFlow, statusProvider.featureFlags, CombineLambda(this, 5)::invoke)
                .wrapFlowIfNeeded(),
            0L,
            3,
        )

    /**
     * The cast throws ClassCastException when countryConfig is not an AppConfig3. Because the
     * class is open and this member is an override, subclasses can override it again.
     */
    override fun getCountry(): CountryType = (countryConfig as AppConfig3).country

    /**
     * asObservable from kotlinx.coroutines rx3 collects the cached flow when an Rx subscriber
     * subscribes.
     */
    override fun observeConfigFlow() = configFlow.asObservable()

    override fun observeStatusFlow() = statusFlow.asObservable()
}
