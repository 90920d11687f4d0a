/*
 * Packs the latest offers, valid event ids and offer config into a Triple for combineLatest in
 * SpecialOfferStreams.
 */
package app.offers.stream

import io.reactivex.rxjava3.functions.Function3
import offerconfig.OfferFeatureConfig

object ValidEventsCombiner :
    Function3<List<*>, List<*>, OfferFeatureConfig, Triple<List<*>, List<*>, OfferFeatureConfig>> {
    override fun apply(
        specials: List<*>,
        validEventIds: List<*>,
        offerFeatureConfig: OfferFeatureConfig
    ): Triple<List<*>, List<*>, OfferFeatureConfig> {
        // Each argument goes in unchanged, in parameter order.
        return Triple(specials, validEventIds, offerFeatureConfig)
    }
}
