package app.offer.odds

import io.reactivex.rxjava3.core.Observable
import offerconfig.OfferFeatureConfig

/**
 * The offer config with the combinable market group filter flag applied (for the lists that group
 * odds by market group), each time either changes; app.config2.FeatureFlagStore provides it.
 */
interface OfferGroupProvider {
    val groupFilterFlag: Observable<OfferFeatureConfig>
}
