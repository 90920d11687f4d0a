package app.dispatch4

import D.FlowExtensions
import Ej.BetGroupActionUiState
import app.headerfilter.FilterOption
import app.match.odds.MarketGroupFilter
import app.match.odds.MatchOddsPresenter
import io.reactivex.rxjava3.functions.Action
import odds.state.OddsInputModel

/**
 * (This file sits with the odds page rather than under app/dispatch4, whose folder left-out.txt
 * leaves out for TaskRunnable; its package is the one the presenter imports.)
 *
 * A deferred action of the match odds page, picked by [kind], on [target] with [presenter]: 4 a
 * market group chip was selected (logged, then selected), 5 the page's data loaded (logged), 8 a bet
 * group action was done (logged unless the action asks not to be).
 */
class PresenterAction(
    private val target: Any?,
    private val kind: Int,
    private val presenter: MatchOddsPresenter,
) : Action {
    override fun run() {
        val tracker = presenter.analyticsLogger
        when (kind) {
            4 -> {
                val filter = target as FilterOption
                val marketGroup = filter as? MarketGroupFilter
                tracker.logEvent(
                    tracker.buildBundle(
                        Pair("MarketGroupId", marketGroup?.marketGroupId ?: (filter as? com.norrivia.offer.feature.match.odds.model.OddsPullFilter)?.id),
                        Pair("MarketGroupName", filter.getTitle().toString()),
                        Pair("EventId", presenter.currentEvent.id),
                    ),
                    "Market_Group_Filter",
                )
                tracker.logMarketGroupSearchClick(filter.getTitle().toString())
                FlowExtensions.selectFilter(presenter, filter)
            }
            5 -> {
                val input = target as OddsInputModel
                val event = input.event
                tracker.logEvent(
                    tracker.buildBundle(
                        Pair("EventId", event.id),
                        Pair("TournamentId", event.tournamentId),
                        Pair("SportId", event.sport?.offerSportId),
                        Pair("IsLive", event.isLive),
                        Pair("HasPellaDex", input.pellaDexData?.selectedOddUuids?.isNotEmpty() == true),
                    ),
                    "Match_Details_Odds_Loaded",
                )
            }
            8 -> {
                val action = target as BetGroupActionUiState
                action.analyticsEventName?.let { name ->
                    tracker.logEvent(
                        tracker.buildBundle(Pair("MarketId", action.betGroupId), Pair("EventId", presenter.currentEvent.id)),
                        name,
                    )
                }
            }
            else -> throw IllegalArgumentException("No odds page action of kind $kind")
        }
    }
}
