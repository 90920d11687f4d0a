package marketfilter

import app.offer.odds.OfferFlagProvider
import kotlin.coroutines.Continuation
import offerconfig.OfferFeatureConfig

/**
 * Combines the latest remote config with the latest value of a feature flag of a config store
 * ([owner]) into the store's offer config; [mode] tells which: 2 the feature flag store's market
 * group filter (app.config2.FeatureFlagStore: the odds in the build's odds format, its
 * CommonConfig's, with the combinable market group filter on when the flag is). [continuation] is
 * the suspend block's, null when built as a combiner. It runs as the suspend transform of a
 * combine of two flows.
 */
class MarketGroupFilterCombiner(
    private val owner: Any,
    private val continuation: Continuation<Any?>?,
    private val mode: Int,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(config: Any?, flag: Any?, completion: Continuation<Any?>): Any? = when (mode) {
        2 -> OfferFeatureConfig(
            oddsFormat = (owner as OfferFlagProvider).commonConfig.oddsFormat,
            isMarketGroupFilterEnabled = flag as Boolean,
        )
        else -> throw UnsupportedOperationException("MarketGroupFilterCombiner mode $mode of ${owner.javaClass.simpleName} has no case")
    }
}
