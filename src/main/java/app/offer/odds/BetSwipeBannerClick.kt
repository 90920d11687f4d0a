package app.offer.odds

import com.norrivia.offer.feature.match.models.LookupContext
import com.norrivia.offer.navigation.model.OfferMelbeTorArgsData
import com.norrivia.offer.navigation.model.OfferMelbeTorSelectedFilter
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import offer.matchlist.MatchListFragment
import offer.matchlist.MatchListPresenter

/**
 * A tap on the bet swipe banner of a match list whose presenter is [presenter]: kind 11 of the first commit's
 * [IntrinsicCallbacks] (left out: its other kinds need names that no file declares), which opens bet swipe through
 * the offer's route (OfferSocialScreenType.BET_SWIPE) on the list's sport (its [melbeTorFilter]), or on every
 * sport's selections when the list has none. A presenter that is no match list's opens nothing.
 */
class BetSwipeBannerClick(private val presenter: Any?) : () -> Unit {

    override fun invoke() {
        val matchListPresenter = presenter as? MatchListPresenter ?: return
        val sportId = matchListPresenter.melbeTorFilter.sportId
        // A null sport id opens bet swipe unfiltered; otherwise the filter is limited to that sport.
        val filter = if (sportId != null) OfferMelbeTorSelectedFilter.Sport(sportId.toInt()) else OfferMelbeTorSelectedFilter.All
        (matchListPresenter.view as MatchListFragment).navigateTo(OfferSocialScreenType.BET_SWIPE, OfferMelbeTorArgsData(filter))
    }
}

/**
 * The filter that a match list opens bet swipe with: the sport of the list's page, its category when that is an offer
 * sport id (null: every sport; the page of all sports).
 */
val MatchListPresenter.melbeTorFilter: LookupContext
    get() = LookupContext(sportId = argsData.categoryId?.takeIf { it.toIntOrNull() != null })
