package offerconfig

import io.reactivex.rxjava3.core.Observable

/**
 * Gives the offer screens their [OfferFeatureConfig] (odds format, market group filter) as the
 * remote config and the feature flags change. The app's implementation is app.config2's
 * FeatureFlagStore.
 */
interface OfferFeatureConfigProvider {

    /** The offer config as the remote config gives it, each time it changes. */
    val defaultPrimeGroup: Observable<OfferFeatureConfig>

    /** The offer config with the combinable market group filter flag applied, each time either changes. */
    val groupFilterFlag: Observable<OfferFeatureConfig>

    /** The config that the event lists draw their odds with. */
    fun observeUiConfig(): Observable<OfferFeatureConfig> = groupFilterFlag

    /** The config with the market group filter flag, for the lists that filter by market group. */
    fun observeGroupFilter(): Observable<OfferFeatureConfig> = groupFilterFlag
}
