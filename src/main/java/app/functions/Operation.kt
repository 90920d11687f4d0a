package app.functions

/**
 * A chain of elements that can be folded in order and tested as a whole.
 * ComposedOperation joins two chains.
 */
interface Operation {
    /** Folds the elements in order, starting from [initial]. */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /** True when every element of the chain passes [predicate]. */
    fun all(predicate: (Element) -> Boolean): Boolean
}
