package app.util.comparator

/**
 * The orderings that lists are sorted by; [mode] is the id of the call site. Mode 11: enum
 * constants (a statistic's type) in their declared order, any other comparable values in their
 * natural order; nulls last.
 */
class ComparatorFunctions(private val mode: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        11 -> when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            a is Enum<*> && b is Enum<*> -> a.ordinal.compareTo(b.ordinal)
            else -> (a as Comparable<Any>).compareTo(b)
        }
        else -> throw IllegalArgumentException("ComparatorFunctions has no mode $mode")
    }
}
