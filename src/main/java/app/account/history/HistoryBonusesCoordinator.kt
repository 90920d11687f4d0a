package app.account.history

import actions.HistoryActionData
import actions.HistoryDetailsAction
import actions.HistoryOtherAction
import androidx.camera.core.impl.utils.executor.f_2
import historyactions.BonusDetailsToggle
import historyactions.BonusTermsClick

/**
 * The bonus history page's [HistoryViewModelContract] over its view model: a card's details toggle
 * goes to the view model as its [BonusDetailsToggle]; a terms link ([openTerms]) as its
 * [BonusTermsClick]. The common actions (the refresh) have nothing to do here: the page's sources
 * follow the bonuses and the config themselves.
 */
class HistoryBonusesCoordinator(
    private val viewModel: PromotionsBonusesViewModel,
) : HistoryViewModelContract {

    override fun handleAction(action: HistoryActionData) {
        when (action) {
            is HistoryDetailsAction -> viewModel.onAction(BonusDetailsToggle(action.bonusId))
            is HistoryOtherAction -> Unit
        }
    }

    override fun handleCommonAction(action: f_2) = Unit

    /** Opens the terms and conditions at [url] (a bonus without them has no link). */
    fun openTerms(url: String?) {
        if (url != null) viewModel.onAction(BonusTermsClick(url))
    }
}
