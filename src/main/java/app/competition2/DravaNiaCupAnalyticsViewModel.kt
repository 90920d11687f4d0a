/*
 * Wraps another DravaNiaCupViewModel and delegates every property and call to it, adding analytics
 * logging only in onAction. Round selection and round swipe actions each log one event with the
 * new round before the action is forwarded. Every other action passes straight through unlogged.
 * State, events and effects are read live from the wrapped model on each access, so this class
 * holds no state of its own.
 */
package app.competition2

import app.action.RefreshAction
import app.evlerio.AdditionalDetailsUiModel
import app.evlerio.BonusIconIds
import app.evlerio.CasinoViewBase
import app.evlerio.DravaNiaCupViewModel
import stats.analytics.StatsEventLogger
import androidx.camera.core.impl.utils.executor.f_2
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.CupRoundPage
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.SoccerDravaNiaCupPage
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata.SoccerDravaNiaCupRoundArgsData

class DravaNiaCupAnalyticsViewModel(
    private val statsFeatureAnalyticsEventLogger: StatsEventLogger,
    private val viewModel: DravaNiaCupViewModel
) : DravaNiaCupViewModel {

    override fun setPage(newPage: SoccerDravaNiaCupPage) {
        return viewModel.setPage(newPage)
    }

    override val state
        get() = viewModel.state

    override fun onAction(action: AdditionalDetailsUiModel) {
        if (action is BonusIconIds) {
            // The page cast is unchecked and throws if the page is not a CupRoundPage; only the
            // round args use a safe cast, so other arg types yield null and skip logging.
            val newRound = (action.page as CupRoundPage)
                .roundArgs
                .let { roundsArgs -> (roundsArgs as? SoccerDravaNiaCupRoundArgsData)?.newRound }
            if (newRound != null) {
                statsFeatureAnalyticsEventLogger.analytics.logEvent(
                    "Competition_Details_Cup_Round_Select",
                    statsFeatureAnalyticsEventLogger.toBundle(
                        "new_round" to newRound
                    )
                )
            }
        } else if (action is CasinoViewBase) {
            // Swipes always log, taking the round from the action itself.
            statsFeatureAnalyticsEventLogger.analytics.logEvent(
                "Competition_Details_Cup_Round_Swipe",
                statsFeatureAnalyticsEventLogger.toBundle(
                    "new_round" to action.newRound
                )
            )
        }
        // Forwarding follows logging for every action, including those that log nothing.
        viewModel.onAction(action)
    }

    override val events
        get() = viewModel.events

    override val effects
        get() = viewModel.effects

    /**
     * The wrapped model receives the RefreshAction object; the given callback is not passed on.
     */
    override fun onRefresh(swipeRefreshActionCallback: f_2) {
        viewModel.onRefresh(RefreshAction)
    }

    override fun onStart() {
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
    }
}
