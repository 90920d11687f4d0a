package app.account.history

import actions.HistoryDetailsAction
import app.actions.SwitchAction
import app.ui.callback.ActionButtonClickHandler
import history.HistoryBonusesAdapter
import historyactions.BonusTermsClick

/**
 * The bonus history page's list adapter (the dispatch table ticket.details.TicketDetailsDispatchLambda
 * builds it for the page): a terms link opens the terms through the page's view model, a card's
 * details button toggles the card through the page's navigator (its [HistoryViewModelContract], which
 * logs the toggle).
 */
object HistoryBonusesAdapterFactory {

    @JvmStatic
    fun create(fragment: HistoryBonusesFragment): HistoryBonusesAdapter = HistoryBonusesAdapter(
        object : SwitchAction {
            override fun invoke(url: String?) {
                if (url != null) (fragment.provideViewModel() as PromotionsBonusesViewModel).onAction(BonusTermsClick(url))
            }
        },
        object : ActionButtonClickHandler {
            override fun invoke(tableId: String, userId: String, bonusId: String) {
                val viewModel = fragment.provideViewModel() as PromotionsBonusesViewModel
                val isExpanded = !viewModel.state.current().isExpanded(tableId)
                (fragment.provideNavigator() as HistoryViewModelContract)
                    .handleAction(HistoryDetailsAction(isExpanded, tableId, BONUS_TYPE))
            }
        },
    )

    /** The kind of card that the analytics log a details toggle under. */
    private const val BONUS_TYPE = "bonus"
}
