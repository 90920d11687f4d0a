/*
 * Serves offer feature configuration to RxJava callers from two flows. One maps the remote config
 * through RemoteConfigMappingFlow with index 9. The other joins the remote config with one boolean
 * feature flag through MarketGroupFilterCombiner. Both flows drop consecutive equal values and
 * retry without limit, and the getters wrap them as new Observables on each access.
 */
package app.config2

import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.featureflags.FeatureFlagFacade
import app.offer.odds.OfferFeatureConfigProvider
import app.offer.odds.OfferFlagProvider
import app.offer.odds.OfferGroupProvider
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import configflow.RemoteConfigMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable
import offerconfig.OfferFeatureConfig
import kotlin.coroutines.EmptyCoroutineContext
import language.LanguageManager
import marketfilter.MarketGroupFilterCombiner
import remote.config.domain.ObserveRemoteConfigUseCase
import app.social.jalvedor.SocialConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.retry

public class FeatureFlagStore(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagLib: FeatureFlagFacade,
    public override val commonConfig: CommonConfig,
    public val environmentConfig: SportIdsHolder,
    public val countryConfig: CountryConfig,
    public val socialConfig: SocialConfig,
    public val languageManager: LanguageManager
) : OfferFlagProvider, OfferGroupProvider, OfferFeatureConfigProvider {
    public val firstFlagState = RemoteConfigMappingFlow(observeRemoteConfigUseCase.observe(), this, 9).distinctUntilChanged().retry()

    /**
     * The flag "sports-offer.combinable-market-group-filter-enabled" is observed under the DEFAULT
     * product key, with false passed as its default; MarketGroupFilterCombiner kind 2 merges it
     * with the remote config.
     */
    public val groupFilterState = D.s_2.T0(observeRemoteConfigUseCase.observe(), featureFlagLib.observeBooleanFlag("sports-offer.combinable-market-group-filter-enabled", false, FeatureFlagProductKey.DEFAULT), MarketGroupFilterCombiner(this, null, 2)).distinctUntilChanged().retry()

    /**
     * The cast to Flow<OfferFeatureConfig> is unchecked because generic types are erased; it
     * changes only the static type, and each get() returns a new cold Observable.
     */
    public override val defaultPrimeGroup
        public get() = (firstFlagState as Flow<OfferFeatureConfig>).asObservable(EmptyCoroutineContext)

    /**
     * Same as defaultPrimeGroup but over groupFilterState, so it emits when a change to either the
     * remote config or the boolean flag alters the combined result.
     */
    public override val groupFilterFlag
        public get() = (groupFilterState as Flow<OfferFeatureConfig>).asObservable(EmptyCoroutineContext)

    /** The offer config of the feature flags, as [defaultPrimeGroup] gives it; the sports tab pager reads it. */
    public fun observeConfig(): io.reactivex.rxjava3.core.Observable<OfferFeatureConfig> = defaultPrimeGroup
}
