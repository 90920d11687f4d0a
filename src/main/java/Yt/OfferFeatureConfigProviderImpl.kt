package Yt

import app.config4.CommonConfig
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import offerconfig.OfferFeatureConfig
import offerconfig.OfferFeatureConfigProvider

/**
 * The offer screens' config: the odds in the build's odds format ([CommonConfig.oddsFormat]), and
 * the combinable market group filter as the default product's feature flag
 * "sports-offer.combinable-market-group-filter-enabled" sets it (off until the flags say otherwise),
 * again each time the flag changes.
 */
class OfferFeatureConfigProviderImpl(
    private val commonConfig: CommonConfig,
    featureFlagLib: FeatureFlagLib,
) : OfferFeatureConfigProvider {

    override val defaultPrimeGroup: Observable<OfferFeatureConfig> =
        Observable.fromCallable { OfferFeatureConfig(oddsFormat = commonConfig.oddsFormat) }

    override val groupFilterFlag: Observable<OfferFeatureConfig> =
        featureFlagLib.observeFlag(MARKET_GROUP_FILTER_FLAG, false, FeatureFlagProductKey.DEFAULT)
            .asObservable(EmptyCoroutineContext)
            .map { enabled ->
                OfferFeatureConfig(oddsFormat = commonConfig.oddsFormat, isMarketGroupFilterEnabled = enabled)
            }

    /** The config with the market group filter flag, each time it changes. */
    fun observeConfig(): Observable<OfferFeatureConfig> = groupFilterFlag

    private companion object {
        const val MARKET_GROUP_FILTER_FLAG = "sports-offer.combinable-market-group-filter-enabled"
    }
}
