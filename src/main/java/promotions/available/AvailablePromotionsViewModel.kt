/*
 * Runs the available promotions screen: it builds a UI state from promotion data, welcome bonus
 * data and config, login status and its own StateHolder, and it changes that holder in response to
 * user actions. bindState reloads promotions whenever the country config or login status changes.
 * It passes those results, with the other sources, to the screen mapper and hands each mapped
 * state to updateUiState. handleAction updates the held state for filter, toggle and opt-in
 * actions, and turns the other actions into navigation.
 */
package promotions.available

import app.bonus.ui.BonusRestrictionUiModel
import app.config.AccountConfigProvider
import app.presentation.BaseViewModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilter
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserScreenType
import extensions.toStateFlow
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import presentation.NavigateAction
import promotionactions.PromotionAction
import promotionsdomain.AvailablePromotionsUseCase
import promotionsdomain.OptInToPromotionUseCase
import app.promotions.AvailablePromotionsMapper
import app.flow.collect2.StateHolder
import app.session.UserManager
import welcomebonus.WelcomeBonusInteractor
import java.util.HashSet

class AvailablePromotionsViewModel(
    private val getAvailablePromotionsUseCase: AvailablePromotionsUseCase,
    private val optInToPromotionUseCase: OptInToPromotionUseCase,
    private val welcomeBonusInteractor: WelcomeBonusInteractor,
    private val availablePromotionsScreenMapper: AvailablePromotionsMapper,
    private val userFeatureAccountConfigProvider: AccountConfigProvider,
    private val userManager: UserManager
) : BaseViewModel<PromotionAction>(), AvailablePromotionsContract {

    /**
     * The state starts with three empty sets and a null field. Later changes go through copy,
     * toggle, startOptIn and requestOptIn in handleAction.
     */
    override val stateHolder: StateHolder<AvailablePromotionsState> =
        StateHolder(AvailablePromotionsState(HashSet(), HashSet(), HashSet(), null))

    override fun bindState() {
        // Config and login status are paired, and distinctUntilChanged drops a pair equal to the
        // previous one, so an unchanged pair does not reload. flatMapLatest cancels a running load
        // when a new pair arrives.
        val promotionsFlow = Observables.combineLatest(
            getAvailablePromotionsUseCase.countryConfigStore.observeConfig(),
            getAvailablePromotionsUseCase.userManager.loggedInStatusFlow
        )
            .asFlow()
            .map { (config, loggedInStatus) -> config to loggedInStatus }
            .distinctUntilChanged()
            .flatMapLatest { (config, loggedInStatus) ->
                getAvailablePromotionsUseCase.loadPromotions(config, loggedInStatus)
            }

        // The lambda receives one value from each of the six sources in the listed order and
        // passes them unchanged to mapToUiState. The stateHolder sits among these sources next to
        // the data flows.
        val uiStateFlow = T_2.z1(
            promotionsFlow,
            welcomeBonusInteractor().asFlow(),
            state,
            stateHolder,
            userManager.loggedInStatusFlow.asFlow(),
            welcomeBonusInteractor.statusFlow.asFlow()
        ) { promotionsResult, welcomeOfferData, welcomeBonusConfig, currentState, isUserLoggedIn, status ->
            availablePromotionsScreenMapper.mapToUiState(
                promotionsResult,
                welcomeOfferData,
                welcomeBonusConfig,
                currentState,
                isUserLoggedIn,
                status
            )
        }.whileActive()
        collectFlow(::updateUiState, uiStateFlow)
    }

    /**
     * Emits the welcome bonus config once. bindState reads this property, so bindState has to run
     * after construction has initialized it.
     */
    private val state = flow {
        emit(userFeatureAccountConfigProvider.getWelcomeBonusConfig())
    }.toStateFlow()

    override fun handleAction(actionData: PromotionAction) {
        // The base class handles the action before this screen's own handling runs.
        super.handleAction(actionData)
        when (actionData) {
            is PromotionAction.FilterAction -> {
                // A filter of another class is ignored, and a filter with a null type leaves the
                // current selection unchanged.
                val newFilter = actionData.filter as? AvailablePromotionsFilter ?: return
                newFilter.type?.let { filterType ->
                    stateHolder.update { it.copy(selectedFilter = filterType) }
                }
            }
            is PromotionAction.ToggleAction -> stateHolder.update { it.toggle(actionData) }
            is PromotionAction.BrowserAction -> {
                val url = actionData.url
                // Only a BROWSER target with a non-null URL navigates; any other browser action
                // does nothing.
                if (actionData.screenType == CoreUiScreenType.BROWSER && url != null) {
                    navigate(
                        NavigateAction(
                            type = actionData.screenType,
                            params = BrowserFragmentArgsData(url)
                        )
                    )
                }
            }
            is PromotionAction.OptInAction -> {
                val state = stateHolder.current()
                if (state.optedInPromotionsIds.contains(actionData.tableId)) {
                    stateHolder.update { it.startOptIn(actionData.tableId) }
                    launchCoroutine {
                        optInToPromotionUseCase(actionData.tableId)
                    }
                } else {
                    stateHolder.update { it.requestOptIn(actionData.tableId) }
                }
            }
            is PromotionAction.WelcomeBonusAction -> {
                // Opens the welcome bonus dialog without arguments.
                navigate(
                    NavigateAction(
                        type = UserDialogScreenType.WELCOME_BONUS,
                        params = null
                    )
                )
            }
            is PromotionAction.InfoAction -> {
                // The info icon passes its whole restriction row: it opens the row's terms link.
                (actionData.url as? BonusRestrictionUiModel)?.termsAndConditionsUrl?.let { url ->
                    navigate(
                        NavigateAction(
                            type = CoreUiScreenType.BROWSER,
                            params = BrowserFragmentArgsData(url)
                        )
                    )
                }
            }
            is PromotionAction.LoginAction -> {
                // Sends the user to the login screen without arguments.
                navigate(
                    NavigateAction(
                        type = UserScreenType.LOGIN,
                        params = null
                    )
                )
            }
            is PromotionAction.WelcomeOfferAction -> {
                // The dialog gets the action's id through its args data.
                navigate(
                    NavigateAction(
                        type = UserDialogScreenType.WELCOME_OFFER_BONUS_USAGE,
                        params = AvailableWelcomeOfferPromotionBonusUsageDialogArgsData(actionData.id)
                    )
                )
            }
        }
    }
}
