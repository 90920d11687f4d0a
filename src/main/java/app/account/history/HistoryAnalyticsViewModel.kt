/*
 * Wraps a history view model so that analytics are logged before actions are handled. Members that
 * are not overridden go straight to the wrapped instance, and the overridden handlers log first,
 * then forward.
 */
package app.account.history

import actions.HistoryActionData
import actions.HistoryDetailsAction
import actions.HistoryOtherAction
import app.promo.analytics.PromoHubAnalyticsTracker
import androidx.camera.core.impl.utils.executor.f_2
import base.RefreshAction

class HistoryAnalyticsViewModel(
    private val promotionsAndBonusesAnalyticsLogger: PromoHubAnalyticsTracker,
    private val viewModel: HistoryViewModelContract,
) : HistoryViewModelContract by viewModel {

    override fun handleAction(action: HistoryActionData) {
        // Expanding and collapsing a details entry are logged as separate events, each with the
        // bonus id and type. Other actions log nothing.
        when (action) {
            is HistoryDetailsAction -> promotionsAndBonusesAnalyticsLogger.logBonusClick(
                if (action.isExpanded) "history_details_expand" else "history_details_collapse",
                action.bonusId,
                action.bonusType
            )
            is HistoryOtherAction -> Unit
        }
        // This runs for every action after logging, so the wrapped model still handles each one.
        viewModel.handleAction(action)
    }

    // The incoming action is ignored; the refresh action is always forwarded.
    override fun handleCommonAction(action: f_2) {
        viewModel.handleCommonAction(RefreshAction)
    }
}
