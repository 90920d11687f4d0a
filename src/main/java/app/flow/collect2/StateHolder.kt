package app.flow.collect2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds one view-model state as a Flow: collectors get the current state at once and then every
 * new one (an unchanged state is not emitted again). update replaces the state atomically.
 */
class StateHolder<S>(initial: S) : Flow<S> {

    private val state = MutableStateFlow(initial)

    /** The state now held. */
    fun current(): S = state.value

    /** Replaces the state with what [reducer] makes of the current one. */
    fun update(reducer: (S) -> S) {
        state.update(reducer)
    }

    override suspend fun collect(collector: FlowCollector<S>) {
        state.collect(collector)
    }
}
