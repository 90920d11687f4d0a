package app.reactive.functions

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combiners for zip and combineLatest: [PAIR] joins the two values into one [Pair], first value
 * first.
 */
object PairFunctions {

    @JvmField
    val PAIR: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
