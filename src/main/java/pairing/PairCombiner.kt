package pairing

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combiners that pair the values of two streams (the first stream's value first): for
 * combineLatest ([instance], [combineLatestPair]) and for zip ([zipPair]).
 */
object PairCombiner {

    /** Pairs the latest values of two combined streams. */
    @JvmField
    val instance: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }

    /** Pairs the latest values of two streams under combineLatest. */
    @JvmField
    val combineLatestPair: BiFunction<Any, Any, Pair<Any, Any>> = instance

    /** Pairs the values of two zipped sources. */
    @JvmField
    val zipPair: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
