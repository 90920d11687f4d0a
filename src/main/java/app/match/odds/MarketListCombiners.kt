/*
 * Packs the latest values of several Rx streams into one object. The three-argument apply builds a
 * Triple of a list, an open flag and a match id. The six-argument apply builds ProviderData from
 * five lists and an OfferConfig.
 */
package app.match.odds

import app.offer.OfferConfig
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function6

/**
 * Combiner functions passed to `combineLatest`.
 */
class MarketListCombiners :
    Function6<List<*>, List<*>, List<*>, List<*>, OfferConfig, List<*>, ProviderData>,
    Function3<List<*>, Boolean, CharSequence, Triple<List<*>, Boolean, CharSequence>> {

    override fun apply(
        list: List<*>,
        isOpen: Boolean,
        matchId: CharSequence
    ) = Triple(list, isOpen, matchId)

    override fun apply(
        list: List<*>,
        list1: List<*>,
        list2: List<*>,
        list3: List<*>,
        offerConfig: OfferConfig,
        list4: List<*>
    ) = ProviderData(list, list1, list2, list3, offerConfig, list4)

    /**
     * These are shared instances, and MatchDataMapper passes listCombiner to its six-source
     * combineLatest.
     */
    companion object {
        @JvmField
        val listCombiner = MarketListCombiners()

        @JvmField
        val flagsCombiner = MarketListCombiners()
    }
}
