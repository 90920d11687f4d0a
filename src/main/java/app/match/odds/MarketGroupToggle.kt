/*
 * A reducer for the odds screen's state: given the current OddsState, it flips one market's toggle
 * and returns a copy of the state flagged as a user-made change.
 */
package app.match.odds

import com.norrivia.offer.feature.match.odds.model.OddsState

class MarketGroupToggle(
    val marketId: Int,
    val enabled: Boolean,
    val groupId: String
) : (OddsState) -> OddsState {
    override fun invoke(state: OddsState): OddsState {
        var groupIds = state.groupIdsByTab

        val newSelected = state.marketToggles.toMutableMap().apply {
            // Stores the inverse of enabled, so a toggle built with enabled = false switches the
            // market on.
            put(marketId, !enabled)
        }

        // Once the market is switched on, the group is dropped from the selected tab's list
        if (newSelected[marketId] == true) {
            if (groupIds[state.selectedTab]?.contains(groupId) == true) {
                groupIds = state.withoutGroupId(groupId)
            }
        }

        return state.copy(
            groupIdsByTab = groupIds,
            marketToggles = newSelected,
            hasChanges = true,
            isUserAction = true
        )
    }
}
