/*
 * Publishes two flag states derived from the remote config, one for the environment and one for
 * the country. The environment state is also exposed to RxJava code as the live event tracker
 * config. Both states drop consecutive equal values and retry without limit after any exception.
 */
package app.config2

import app.jalvedor.FeatureFlagsProvider
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import configflow.RemoteConfigMappingFlow
import flagcombine.FlagsCombiner
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import language.LanguageManager
import liveevent.ConfigProvider
import config.ConfigProvider2
import remote.config.domain.ObserveRemoteConfigUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.retry

public class EnvironmentFlagStore(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagsProvider,
    public val environmentConfig: SportIdsHolder,
    public val countryConfig: CountryConfig,
    public val languageManager: LanguageManager
) : ConfigProvider2, ConfigProvider {
    /**
     * Combines the remote config with environmentFlagsFlow, read once during construction, through
     * FlagsCombiner kind 18.
     */
    public val environmentFlagState = D.s_2.T0(observeRemoteConfigUseCase.observe(), featureFlagsProvider.environmentFlagsFlow, FlagsCombiner(this, null, 18)).distinctUntilChanged().retry()

    public val countryFlagState = RemoteConfigMappingFlow(observeRemoteConfigUseCase.observe(), this, 10).distinctUntilChanged().retry()

    /**
     * asObservable is cold: each subscriber starts its own collection of environmentFlagState, and
     * disposing the subscription cancels that collection.
     */
    public override val liveEventTrackerConfig
        public get() = environmentFlagState.asObservable(EmptyCoroutineContext)
}
