package app.match.odds

import betgroup.BetGroupHeaderUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SportsClick
import com.norrivia.analytics.model.Status
import app.rensator.RensaTorHighlightsItemUiState
import io.reactivex.rxjava3.functions.Action
import matchmapper.toOfferMatchAnalyticsData
import statusmapper.toStatus

/**
 * The deferred actions of the match odds page's list that app.dispatch4.TaskRunnable runs in the
 * first commit (offer.odds.ui.OddsClickFunction names them so), picked by [kind]; TaskRunnable
 * itself, the dispatcher of many screens' actions, does not compile yet, and these are its two
 * kinds that the odds list runs, on [target] (the page's presenter) with [argument]:
 * 6 a market's header was tapped (the collapse or expand is logged, then the market closes or
 * opens), 7 a super bets highlight's "view all" was tapped (logged).
 */
class OddsTaskRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Action {
    override fun run() {
        when (kind) {
            6 -> {
                val presenter = target as MatchOddsPresenter
                val uiState = argument as BetGroupHeaderUiState
                val tracker = presenter.analyticsLogger
                val isExpanded = uiState.isExpanded
                val matchData = presenter.currentEvent.toOfferMatchAnalyticsData()
                // The event names the action being taken, not the current state: an expanded
                // group logs a collapse.
                val eventName = if (isExpanded) "Odds_Market_Collapse" else "Odds_Market_Expand"
                tracker.logEvent(tracker.buildParams(Pair("MarketName", uiState.name), matchData), eventName)
                tracker.logProtoEvent(
                    "click",
                    Click(
                        clickName = ClickName.COLLAPSE_MARKET_GROUP_CLICK,
                        clickType = "sports_click",
                        sportsClick = SportsClick(
                            matchId = matchData.matchId,
                            matchName = matchData.matchName?.let { T_2.a3(it) },
                            matchStatus = matchData.eventStatus?.toStatus() ?: Status.STATUS_UNSPECIFIED,
                            betType = uiState.betType,
                            sport = matchData.sportName,
                            elementText = if (isExpanded) "collapse" else "expand",
                        ),
                    ),
                )
                presenter.handleMarketHeaderClick(uiState)
            }
            7 -> {
                val presenter = target as MatchOddsPresenter
                val highlight = argument as RensaTorHighlightsItemUiState
                val tracker = presenter.analyticsLogger
                tracker.logEvent(tracker.buildParams(highlight.analyticsModel), "Rensator_Carousel_ViewAll")
            }
            else -> throw IllegalArgumentException("The odds list runs no action of kind $kind")
        }
    }
}
