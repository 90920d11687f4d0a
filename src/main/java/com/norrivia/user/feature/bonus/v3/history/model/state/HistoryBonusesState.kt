package com.norrivia.user.feature.bonus.v3.history.model.state

/**
 * The screen state of the bonus history list: which bonuses have their details opened (by the
 * bonus's table id). A tap on "details" toggles the id in a copy of the set.
 */
data class HistoryBonusesState(
    val expandedDetailsTableIds: Set<String> = emptySet(),
) {
    fun isExpanded(tableId: String): Boolean = tableId in expandedDetailsTableIds
}
