package V

import androidx.compose.runtime.mutableStateOf

/**
 * An animated value of type [T] ([V] is its vector type): [d] reads the current value, [e]
 * writes a new one at once (each animation frame writes through it). The value is Compose state,
 * so readers in composition or drawing are invalidated when it changes.
 */
class d_2<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)

    /** The current value. */
    fun d(): T = state.value

    /** Sets the value at once, without animating. */
    fun e(value: T) {
        state.value = value
    }
}
