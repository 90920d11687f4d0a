package bR

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

/**
 * The tuple combiners for combineLatest/zip: [c] pairs the latest values of two streams into a
 * [Pair], [f] joins those of three streams into a [Triple].
 */
object a_2 {
    /** (a, b) -> Pair(a, b). */
    @JvmField
    val c: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }

    /** (a, b, c) -> Triple(a, b, c). */
    @JvmField
    val f: Function3<Any, Any, Any, Triple<Any, Any, Any>> =
        Function3 { first, second, third -> Triple(first, second, third) }
}
