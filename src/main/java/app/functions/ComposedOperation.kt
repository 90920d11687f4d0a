/*
 * Chains two Operations: fold runs through first and then second, all requires both to pass, and
 * equality and hash depend on the ordered pair.
 */
package app.functions

class ComposedOperation(val first: Operation, val second: Operation) : Operation {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        second.fold(first.fold(initial, operation), operation)

    override fun all(predicate: (Element) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is ComposedOperation && (first == other.first) && (second == other.second)

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Elements A then B fold to "A, B", so this prints "[A, B]"; with no elements it prints "[]".
     */
    override fun toString(): String =
        "[" + fold("", ElementJoiner.JOINER) + "]"
}
