/*
 * Shared predicate that accepts every Element that is not an ExcludedElement or one of its
 * subtypes.
 */
package app.functions

class NotInstancePredicate private constructor() : (Element) -> Boolean {
    override fun invoke(item: Element): Boolean = item !is ExcludedElement

    companion object {
        val INSTANCE = NotInstancePredicate()
    }
}
