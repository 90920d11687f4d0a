package betgroupstate

import app.flow.collect2.StateReducer
import betgroup.BetGroupFooterUiState
import com.norrivia.offer.feature.match.odds.model.OddsState

/**
 * A change of the match odds state made from a bet group's footer ([uiState]), picked by [kind]:
 * 1 opens the footer's bet info when it is closed and closes it when it is open. The open state is
 * kept per group in OddsState.betGroupsMap (footer id to Boolean).
 */
class BetGroupAction(
    private val uiState: BetGroupFooterUiState,
    private val kind: Int,
) : StateReducer<OddsState> {
    override fun reduce(state: OddsState): OddsState = when (kind) {
        TOGGLE_BET_INFO -> state.copy(
            betGroupsMap = state.betGroupsMap + (uiState.id to !uiState.isBetInfoExpanded),
            hasChanges = true,
            isUserAction = true,
        )
        else -> throw IllegalArgumentException("No bet group action of kind $kind")
    }

    companion object {
        const val TOGGLE_BET_INFO = 1
    }
}
