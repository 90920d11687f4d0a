package combiners

import io.reactivex.rxjava3.functions.BiFunction

/** The combiner of two streams' latest values into a [Pair] (first stream's value first). */
object PairCombiner {

    @JvmField
    val combiner: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }

    /**
     * The combiner of two flows' latest values into a [Pair], in its compiled form ([kind] 26: the
     * video player's content and ticket; [continuation] unused).
     */
    operator fun invoke(kind: Int, continuation: Any?): suspend (Any?, Any?) -> Pair<Any?, Any?> =
        { first, second -> Pair(first, second) }
}
