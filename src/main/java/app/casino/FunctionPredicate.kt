package app.casino

import org.jsoup.nodes.Node
import java.util.function.Predicate

/**
 * Adapts a Kotlin function to java.util.function.Predicate, and test just calls f.
 */
class FunctionPredicate<T>(val f: (T) -> Boolean) : Predicate<T> {

    override fun test(t: T): Boolean = f.invoke(t)
}

// Matches nodes that are instances of the given type
class NodeTypePredicate(val type: Class<*>) : Predicate<Node> {

    override fun test(node: Node): Boolean = type.isInstance(node)
}
