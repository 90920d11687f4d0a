package app.ui.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's state holder: it starts at [initial], [update] replaces the state with what a
 * transform makes of it, and collecting it gives the current state and then each change.
 */
class FirstAdapterPosition<T>(initial: T) : Flow<T> {

    private val state = MutableStateFlow(initial)

    fun value(): T = state.value

    fun set(value: T) {
        state.value = value
    }

    /** The state becomes transform(state); the transform must return the same state type. */
    @Suppress("UNCHECKED_CAST")
    fun update(transform: (T) -> Any?) {
        while (true) {
            val current = state.value
            val next = transform(current) as T
            if (state.compareAndSet(current, next)) return
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        state.collect(collector)
    }
}
