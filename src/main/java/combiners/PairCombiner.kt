package combiners

import io.reactivex.rxjava3.functions.BiFunction

/** The combiner of two streams' latest values into a [Pair] (first stream's value first). */
object PairCombiner {

    @JvmField
    val combiner: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
