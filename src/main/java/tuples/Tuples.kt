package tuples

/** This pair with [third] after its two values. */
fun <A, B, C> Pair<A, B>.append(third: C): Triple<A, B, C> = Triple(first, second, third)
