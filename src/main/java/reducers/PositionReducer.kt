package reducers

import app.flow.collect2.StateReducer
import com.norrivia.offer.feature.match.odds.model.OddsState

/**
 * Keeps a position of the match odds page in its state, picked by [kind]: 3 the list's vertical
 * scroll offset ([position] in px), any other kind the odds carousel's page ([position] from 0).
 */
class PositionReducer(
    private val position: Int,
    private val kind: Int,
) : StateReducer<OddsState> {
    override fun reduce(state: OddsState): OddsState = when (kind) {
        3 -> state.copy(listScrollOffset = position)
        else -> state.copy(carouselPosition = position)
    }
}
