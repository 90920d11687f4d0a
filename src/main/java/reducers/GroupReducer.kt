package reducers

import app.flow.collect2.StateReducer
import com.norrivia.offer.feature.match.odds.model.OddsState

/**
 * Changes one bet group ([groupId]) of the match odds page's state, picked by [kind]: 23 opens the
 * group of a grouped markets layout when it is collapsed and collapses it when it is open (the
 * collapsed groups of the selected tab, OddsState.groupIdsByTab).
 */
class GroupReducer(
    private val groupId: String,
    private val kind: Int,
) : StateReducer<OddsState> {
    override fun reduce(state: OddsState): OddsState = when (kind) {
        TOGGLE_GROUP -> {
            val collapsed = state.groupIdsByTab[state.selectedTab].orEmpty()
            val groups = if (groupId in collapsed) collapsed - groupId else collapsed + groupId
            state.copy(
                groupIdsByTab = state.groupIdsByTab + (state.selectedTab to groups),
                hasChanges = true,
                isUserAction = true,
            )
        }
        else -> throw IllegalArgumentException("No group change of kind $kind")
    }

    companion object {
        const val TOGGLE_GROUP = 23
    }
}
