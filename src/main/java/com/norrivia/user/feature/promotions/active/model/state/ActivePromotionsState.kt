package com.norrivia.user.feature.promotions.active.model.state

/**
 * The screen state of the active promotions list: which promotions have their details table
 * opened (by table id). A tap on "details" toggles the id in a copy of the set.
 */
data class ActivePromotionsState(
    val expandedDetailsTableIds: Set<String> = emptySet(),
) {
    fun isExpanded(tableId: String): Boolean = tableId in expandedDetailsTableIds
}
