package app.coroutine

import functions.InflaterFunction

// Pairs the first two arguments; the third one is ignored.
object PairFactory : InflaterFunction {
    /**
     * Order is kept: p1 becomes first and p2 becomes second.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = Pair(p1, p2)

    /** The same pairing as a two-value step (p1 first, p2 second), for flows that pair their values. */
    val pairConstructor: (Any?, Any?) -> Any? = { p1, p2 -> invoke(p1, p2, null) }
}
