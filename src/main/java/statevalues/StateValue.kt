package statevalues

/** A state that holds the value that is current now. */
fun interface StateValue<T> {
    fun currentValue(): T
}
