package app.state

/**
 * Holds the current [state] of a store, so that a subject can hold it as one value.
 */
data class StateContainer(
    val state: Any,
)
