/*
 * A two-argument callback with untyped parameters that routes expansion and show-more clicks to a
 * MatchOddsPresenter, chosen by kind. Kind 0 takes a section id and a group id, then either
 * dispatches a group reducer, selects a bet group, or logs and opens the H2H details page. Every
 * other kind forwards a summary ui state and an expanded flag. It always returns Unit, and a
 * receiver or argument of the wrong type throws ClassCastException.
 */
package app.match.odds

import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import com.norrivia.offer.navigation.model.OfferEventDetailsPageType
import reducers.GroupReducer
import utils.toMatchAnalyticsData

class OddsExpansionHandler(
    private val kind: Int,
    private val receiver: OddsPresenter,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val sectionId = p1 as String
                val groupId = p2 as String
                val presenter = receiver as MatchOddsPresenter
                // Section ids other than the three listed are ignored.
                when (sectionId) {
                    "GROUPED_MARKETS_LAYOUT" -> {
                        presenter.oddsStore.dispatch(GroupReducer(groupId, 23))
                    }
                    "BET_BUILDER_MARKET_SECTION_ID" -> {
                        presenter.onBetGroupSelected(groupId)
                    }
                    "STATS_CHECKER" -> {
                        // Only the text before the first space is logged as the market id, so "123
                        // abc" logs "123". With no space, the whole group id is used.
                        val betGroupId = groupId.substringBefore(" ")
                        val matchData = presenter.currentEvent.toMatchAnalyticsData()
                        val logger = presenter.oddsAnalytics.analyticsLogger
                        logger.logEvent(
                            logger.buildBundle(Pair("MarketId", betGroupId), matchData),
                            "Stats_Checker_Show_More"
                        )
                        presenter.navigator.openEventDetailsPage(OfferEventDetailsPageType.H2H)
                    }
                }
            }
            else -> {
                val presenter = receiver as MatchOddsPresenter
                presenter.onPellaDexSummaryExpansionChange(p1 as PellaDexSummaryUiState, p2 as Boolean)
            }
        }
        return Unit
    }
}
