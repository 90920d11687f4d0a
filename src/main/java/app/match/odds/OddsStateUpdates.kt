package app.match.odds

import app.flow.collect2.StateReducer
import com.norrivia.offer.feature.match.odds.model.OddsState

/**
 * The state changes of the match odds page that its deferred actions ([OddsDeferredAction])
 * dispatch: the market search opened, cancelled or its text changed, the list dragged by the user,
 * and the bet builder banners tapped.
 */
object OddsStateUpdates {
    /** The search opens and the keyboard comes up for it. */
    @JvmField
    val SEARCH_OPENED = StateReducer<OddsState> { it.copy(isSearchActive = true, shouldShowKeyboard = true) }

    /** The search closes (the presenter has cleared its text). */
    @JvmField
    val SEARCH_CANCELLED = StateReducer<OddsState> { it.copy(isSearchActive = false, shouldShowKeyboard = false) }

    /** A new search text: the keyboard is already up, and the list starts again from its top. */
    @JvmField
    val SEARCH_QUERY_CHANGED = StateReducer<OddsState> { it.copy(shouldShowKeyboard = false, listScrollOffset = 0) }

    /** The user dragged the list: the keyboard goes down and the page no longer scrolls on its own. */
    @JvmField
    val LIST_DRAGGED = StateReducer<OddsState> {
        it.copy(shouldShowKeyboard = false, isUserAction = true, scrollToMarketGroupId = null)
    }

    /** The bet builder banner opens the bet builder's market group. */
    @JvmField
    val BET_BUILDER_BANNER_CLICKED = StateReducer<OddsState> { it.selectPellaDexMarketGroup() }

    /** The cross-selling banner (of the RensaTor bets) opens the bet builder's market group too. */
    @JvmField
    val CROSS_SELLING_BANNER_CLICKED = StateReducer<OddsState> { it.selectPellaDexMarketGroup() }

    private fun OddsState.selectPellaDexMarketGroup(): OddsState = copy(
        selectedTab = OddsStateSelectors.PELLADEX_MARKET_GROUP_ID,
        isUserAction = true,
        hasChanges = true,
    )
}
