package app.offer.odds

import app.config4.CommonConfig
import io.reactivex.rxjava3.core.Observable
import offerconfig.OfferFeatureConfig

/**
 * The offer config as the remote config gives it (the odds in the build's odds format, that of
 * [commonConfig]), each time it changes; app.config2.FeatureFlagStore provides it, and its flows
 * (configflow.RemoteConfigMappingFlow, marketfilter.MarketGroupFilterCombiner) read [commonConfig].
 */
interface OfferFlagProvider {
    val commonConfig: CommonConfig

    val defaultPrimeGroup: Observable<OfferFeatureConfig>
}
