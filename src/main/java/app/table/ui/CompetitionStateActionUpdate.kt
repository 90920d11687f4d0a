package app.table.ui

import app.flow.collect2.StateReducer
import app.flow.collect2.StateStore

/**
 * Replaces the state of [this] store with what [action] (a state-updating kind of
 * CompetitionStateAction) makes of it. The action must return the store's state type.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> StateStore<S>.update(action: CompetitionStateAction) {
    update(StateReducer<S> { state -> action.invoke(state) as S })
}
