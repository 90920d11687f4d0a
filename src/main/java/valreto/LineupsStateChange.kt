package valreto

import app.flow.collect2.StateReducer
import app.flow.collect2.StateStore
import app.table.ui.CompetitionStateAction

/**
 * Replaces the lineups' state in this store with what [action] (a state change of the screen that
 * takes the state and gives the next one) makes of it; the action must give a state of the store.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S : Any> StateStore<S>.update(action: CompetitionStateAction) {
    update(StateReducer { state -> action.invoke(state) as S })
}
