package com.norrivia.user.feature.promotions.available.model.state

import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilterType
import promotionactions.PromotionAction

/**
 * What the promo hub's screen keeps between rebuilds: the expanded cards ([openTabs]), the cards whose opt-in
 * was requested once (a second tap confirms it), the cards whose opt-in call is running, and the
 * selected filter (null until the user picks one).
 */
data class AvailablePromotionsState(
    val openTabs: Set<String>,
    val optInRequestedIds: Set<String>,
    val optInLoadingIds: Set<String>,
    val selectedFilter: AvailablePromotionsFilterType?,
) {
    /** The ids whose opt-in was already requested once, so the next tap sends the call. */
    val optedInPromotionsIds: Set<String> get() = optInRequestedIds

    fun isExpanded(tableId: String): Boolean = openTabs.contains(tableId)

    /** A second toggle of the same card collapses it again. */
    fun toggle(action: PromotionAction.ToggleAction): AvailablePromotionsState {
        val expanded = HashSet(openTabs)
        if (!expanded.remove(action.tableId)) expanded.add(action.tableId)
        return copy(openTabs = expanded)
    }

    /** Marks the card's opt-in as asked; the button then shows the confirm text. */
    fun requestOptIn(tableId: String): AvailablePromotionsState =
        copy(optInRequestedIds = optInRequestedIds + tableId)

    /** The confirmed opt-in is being sent: the request mark goes and the card shows loading. */
    fun startOptIn(tableId: String): AvailablePromotionsState =
        copy(optInRequestedIds = optInRequestedIds - tableId, optInLoadingIds = optInLoadingIds + tableId)
}
