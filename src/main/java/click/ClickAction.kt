package click

/** A click's work: [handler] called with [argument]. */
class ClickAction(
    val handler: Function1<*, *>,
    val argument: Any?,
) {
    /** Calls the handler with the argument. */
    @Suppress("UNCHECKED_CAST")
    fun run() {
        (handler as (Any?) -> Any?).invoke(argument)
    }
}
