package com.norrivia.user.feature.bonus.v3.active.model.state

/**
 * The screen state of the active bonuses list: which bonuses have their details table opened (by
 * table id) and whether the "how do bonuses work" info is expanded. A tap toggles the id or the
 * flag in a copy of the state.
 */
data class ActiveBonusesState(
    val expandedDetailsTableIds: Set<String> = emptySet(),
    val isInfoExpanded: Boolean = false,
) {
    fun isExpanded(tableId: String): Boolean = tableId in expandedDetailsTableIds
}
