/*
 * Drives the bonus history screen. observeData combines bonus data, account config, a shared
 * refresh flow, the local state holder and the current user into one screen flow. Each result is
 * pushed into updateUiState through ExpandCallback kind 0. User actions either update the local
 * state, which re-emits through that same combined flow, or emit a browser navigation event.
 * Nothing is collected until observeData is called.
 */
package app.account.history

import accountconfig.AccountConfigTransform
import app.bonus.history.HistoryBonusesMapper
import app.config.AccountConfigProvider
import app.flow.collect2.StateHolder
import app.session.UserManager
import bonushistory.HistoryBonusesTransform
import bonushistory.ObserveHistoryBonusesUseCase
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.feature.bonus.v3.history.model.state.HistoryBonusesState
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import expiredpromotions.GetExpiredPromotionsUseCase
import app.flow.combine.CombinedFlow
import flows.FlowOps
import flows.FlowSharing
import flows.LambdaFlow
import historyactions.BonusDetailsToggle
import historyactions.BonusTermsClick
import historyactions.HistoryBonusesActionData
import historycombine.HistoryBonusesCombiner
import historyscreen.HistoryScreenTransform
import java.util.HashSet
import kotlinx.coroutines.rx3.asFlow
import promotionspager.PromotionsAndBonusesSharedContract
import stateupdates.StateUpdateCallback
import events.NavigationEvent
import ui.ActionData
import viewmodel.BaseViewModel

class PromotionsBonusesViewModel(
    val promotionsAndBonusesSharedContract: PromotionsAndBonusesSharedContract,
    val observeHistoryBonusesUseCase: ObserveHistoryBonusesUseCase,
    val getExpiredPromotionsUseCase: GetExpiredPromotionsUseCase,
    val historyBonusesScreenMapper: HistoryBonusesMapper,
    val userFeatureAccountConfigProvider: AccountConfigProvider,
    val userManager: UserManager,
) : BaseViewModel(), HistoryBonusesContract {

    /**
     * Local screen state starts with an empty set. It is both updated by onAction and read as one
     * of the combined inputs.
     */
    val state = StateHolder(HistoryBonusesState(HashSet()))
    /**
     * Built from a HistoryBonusesRefresh bound to this view model and passed to observeData as the
     * third combined input.
     */
    val stateFlow = FlowSharing.share(LambdaFlow(HistoryBonusesRefresh(this, null)))

    override fun openAvailablePromotions() {
        promotionsAndBonusesSharedContract.openPage(PromotionsAndBonusesPageType.AVAILABLE_PROMOTION)
    }

    override fun observeData() {
        val useCase = observeHistoryBonusesUseCase
        val bonusConfigProvider = useCase.bonusConfigProvider
        // Merges the repository's bonus stream with two derived streams. Each derived stream is
        // fed by its own distinct-filtered subscription to the bonus config and a
        // HistoryBonusesTransform. The two transforms differ only in their last argument (1 and
        // 0).
        val historyBonuses = FlowOps.combine(
            useCase.bonusRepository.bonuses,
            FlowOps.switchMap(
                FlowOps.distinct(bonusConfigProvider.observeBonusConfig().asFlow()),
                HistoryBonusesTransform(null, useCase, 1)
            ),
            FlowOps.switchMap(
                FlowOps.distinct(bonusConfigProvider.observeBonusConfig().asFlow()),
                HistoryBonusesTransform(null, useCase, 0)
            ),
            HistoryBonusesCombiner(useCase, null, 6)
        )
        // Account config updates are switch-mapped through a transform that holds a reference to
        // this view model.
        val accountConfig = FlowOps.switchMap(
            userFeatureAccountConfigProvider.observeAccountConfig().asFlow(),
            AccountConfigTransform(null, this, 1)
        )
        val user = userManager.observeUser().asFlow()
        val transform = HistoryScreenTransform(this, null, 1)
        // All five streams are combined into one. bindFlow ties the result to this view model
        // before it is subscribed.
        val screenFlow = bindFlow(
            CombinedFlow(arrayOf(historyBonuses, accountConfig, stateFlow, state, user), 11, transform)
        )
        subscribe(ExpandCallback(0, this), screenFlow)
    }

    override fun onAction(actionData: ActionData) {
        val action = actionData as HistoryBonusesActionData
        // The base handling runs first, before the history-specific cases. Action types other than
        // these two get only the base handling.
        super.onAction(action)

        if (action is BonusDetailsToggle) {
            state.update(StateUpdateCallback(29, action))
        } else if (action is BonusTermsClick) {
            // Terms links open in the in-app BROWSER screen with the action's url.
            emitEvent(NavigationEvent(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(action.url)))
        }
    }
}
