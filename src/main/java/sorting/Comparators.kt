@file:JvmName("Comparators")

package sorting

/**
 * A comparator by [selectors] in turn: each later key only breaks the ties that the earlier ones
 * leave (null keys first, as [compareBy] orders them).
 */
fun <T> comparatorOf(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)
