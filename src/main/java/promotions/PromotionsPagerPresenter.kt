package promotions

import app.session.UserManagerImpl
import app.user.UserState
import app.user.hub.HubContentFlow
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import pager.PagerUiState
import promotionspager.PromotionsPageRequests
import promotiontabs.PromotionsPagerMapper
import promotiontabs.TabItem

/**
 * The promo hub's pager (BONUS_PAGER): its tabs for the session's player ([tabs], built by
 * [HubContentFlow] kind 3: the offers alone without a player, else offers, in progress, bonuses
 * and history) and the page shown ([argsData]): the one it was opened on, then the one the player
 * picks or a page asks for ([PromotionsPageRequests]).
 */
class PromotionsPagerPresenter(
    val mapper: PromotionsPagerMapper,
    private val userManager: UserManagerImpl,
    private val pageRequests: PromotionsPageRequests,
    initialArgs: PromotionsAndBonusesArgsData?,
) {
    private val selected = MutableStateFlow(initialArgs ?: PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.AVAILABLE_PROMOTION))

    /** The page that the pager shows. */
    val argsData: PromotionsAndBonusesArgsData
        get() = selected.value

    /** The tabs and the selected one, again on each change of the player or of the page shown. */
    @Suppress("UNCHECKED_CAST")
    val tabs: Flow<PagerUiState<TabItem>> = flow {
        val upstream = this as FlowCollector<Any?>
        coroutineScope {
            val requests = launch { pageRequests.requests.collect { pageType -> onPageSelected(PromotionsAndBonusesArgsData(pageType)) } }
            combine(userManager.observeUser().asFlow(), selected) { user, _ -> UserState(user) }
                .collect(HubContentFlow(upstream, this@PromotionsPagerPresenter, 3))
            requests.cancel()
        }
    }

    /** The player picked the page of [args]. */
    fun onPageSelected(args: PromotionsAndBonusesArgsData) {
        selected.value = args
    }
}
