package stateupdates

import com.norrivia.user.feature.bonus.v3.history.model.state.HistoryBonusesState
import historyactions.BonusDetailsToggle

/**
 * A state update of a screen's local state, picked by [kind]; [payload] is the action it applies.
 * Kind 29 (the bonus history's details toggle): the toggled bonus id is removed from the expanded
 * set when present, else added; the set is copied, so the previous state is left as it was.
 */
class StateUpdateCallback(private val kind: Int, private val payload: Any?) : (HistoryBonusesState) -> HistoryBonusesState {

    override fun invoke(state: HistoryBonusesState): HistoryBonusesState = when (kind) {
        29 -> {
            val bonusId = (payload as BonusDetailsToggle).bonusId
            val expanded = HashSet(state.expandedDetailsTableIds)
            if (!expanded.remove(bonusId)) expanded.add(bonusId)
            state.copy(expandedDetailsTableIds = expanded)
        }
        else -> throw IllegalArgumentException("No state update of kind $kind")
    }
}
