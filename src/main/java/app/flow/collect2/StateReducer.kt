package app.flow.collect2

/**
 * Turns the current state of a StateStore into the next one. Lets StateStore.update take a lambda
 * with the state as a parameter (`update { state -> state.copy(...) }`).
 */
fun interface StateReducer<S> {
    fun reduce(state: S): S
}
