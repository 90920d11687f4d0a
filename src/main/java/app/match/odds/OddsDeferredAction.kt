/*
 * Maps a fixed kind code to one presenter side effect: dispatching an OddsStateUpdates value to
 * the odds store, logging a search or banner analytics event, or both. Callers in this package
 * build one instance per user interaction and pass it to presenter.fireAndForget. The work
 * therefore runs when that deferred call executes, and it reads presenter.currentEvent at that
 * moment rather than at construction.
 */
package app.match.odds

import utils.toMatchAnalyticsData
import io.reactivex.rxjava3.functions.Action

class OddsDeferredAction(
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
) : Action {
    /**
     * Kind codes are chosen by the caller. Any value outside 0 to 6 falls to the else branch,
     * which logs Odds_Vox_Populi with the variant only_friends.
     */
    companion object {
        const val KIND_SEARCH_QUERY_CHANGED = 0
        const val KIND_LIST_DRAGGED = 1
        const val KIND_SEARCH_CANCELLED = 2
        const val KIND_SEARCH_CLOSED = 3
        const val KIND_SEARCH_OPENED = 4
        const val KIND_BET_BUILDER_BANNER = 5
        const val KIND_CROSS_SELLING_BANNER = 6
    }

    override fun run() {
        when (kind) {
            KIND_SEARCH_QUERY_CHANGED -> {
                presenter.oddsStore.dispatch(OddsStateUpdates.SEARCH_QUERY_CHANGED)
            }

            KIND_LIST_DRAGGED -> {
                presenter.oddsStore.dispatch(OddsStateUpdates.LIST_DRAGGED)
            }

            KIND_SEARCH_CANCELLED -> {
                presenter.oddsStore.dispatch(OddsStateUpdates.SEARCH_CANCELLED)
                presenter.analyticsLogger.logSearchAction("cancel")
            }

            // Closing only logs. Unlike cancel and open, it dispatches no state update.
            KIND_SEARCH_CLOSED -> {
                presenter.analyticsLogger.logSearchAction("x")
            }

            KIND_SEARCH_OPENED -> {
                presenter.oddsStore.dispatch(OddsStateUpdates.SEARCH_OPENED)
                presenter.analyticsLogger.logSearchAction("search")
            }

            // Bet builder logs first and dispatches second, while cross-selling below dispatches
            // first and then logs.
            KIND_BET_BUILDER_BANNER -> {
                val logger = presenter.analyticsLogger
                // The match analytics data is derived from currentEvent when the action runs, not
                // when it was created.
                val eventData = presenter.currentEvent.toMatchAnalyticsData()
                logger.logEvent(logger.buildBundle(eventData), "Bet_Builder_Banner")
                presenter.oddsStore.dispatch(OddsStateUpdates.BET_BUILDER_BANNER_CLICKED)
            }

            KIND_CROSS_SELLING_BANNER -> {
                presenter.oddsStore.dispatch(OddsStateUpdates.CROSS_SELLING_BANNER_CLICKED)
                val eventData = presenter.currentEvent.toMatchAnalyticsData()
                val logger = presenter.analyticsLogger
                logger.logEvent(logger.buildBundle(eventData), "Bet_Builder_Cross_Selling_SB_Banner")
            }

            else -> {
                val logger = presenter.analyticsLogger
                val matchData = presenter.currentEvent.toMatchAnalyticsData()
                logger.logEvent(
                    logger.buildBundle(Pair("Variant", "only_friends"), matchData),
                    "Odds_Vox_Populi"
                )
            }
        }
    }
}
