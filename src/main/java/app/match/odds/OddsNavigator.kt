package app.match.odds

import androidx.fragment.app.Fragment
import app.matchdetails.MatchDetailsScreenContract
import com.norrivia.offer.navigation.model.OfferEventDetailsPageType
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/**
 * Where the match odds page ([view], a page of the match details pager) goes from its rows: another
 * page of the same match details. A page the details don't hold, or a view outside them, is left
 * as it is.
 */
class OddsNavigator(private val view: Any?) {
    fun openEventDetailsPage(pageType: OfferEventDetailsPageType) {
        val details = generateSequence((view as? Fragment)?.parentFragment) { it.parentFragment }
            .filterIsInstance<MatchDetailsScreenContract>()
            .firstOrNull() ?: return
        details.openPage(MatchDetailsPageType.valueOf(pageType.name))
    }
}
