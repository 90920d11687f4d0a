package offer.matchlist

import offerconfig.OfferFeatureConfig
import io.reactivex.rxjava3.functions.Function6
import listmodel.MatchListState

object MatchListCombiner :
    Function6<List<*>, List<*>, List<*>, List<*>, OfferFeatureConfig, List<*>, MatchListState> {

    override fun apply(
        p1: List<*>,
        p2: List<*>,
        p3: List<*>,
        p4: List<*>,
        p5: OfferFeatureConfig,
        p6: List<*>,
    ): MatchListState {
        // The argument order must match the source order in the presenter's combineLatest:
        // jalvedor, news, channels, favourites, config, super advantages.
        return MatchListState(
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
        )
    }
}
