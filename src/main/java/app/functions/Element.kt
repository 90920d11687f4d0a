package app.functions

/**
 * A single link of an Operation chain: folding it applies the step to itself only.
 */
interface Element : Operation {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
}
