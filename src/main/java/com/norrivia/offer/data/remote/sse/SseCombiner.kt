/*
 * Combines two Rx values by action: PAIRING (0) packs them into a Pair, while MERGING (1)
 * destructures the second as a Pair of two Strings and passes both with the first value to uR.t_2.
 */
package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.functions.BiFunction

class SseCombiner(
    @JvmField val action: Int
) : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any {
        return if (action == 0) {
            Pair(t1 as ce.t_2, t2 as Ii.a_2)
        } else {
            val (first, second) = t2 as Pair<*, *>
            uR.t_2(t1 as ce.t_2, first as String, second as String)
        }
    }

    companion object {
        @JvmField
        val PAIRING: SseCombiner = SseCombiner(0)

        @JvmField
        val MERGING: SseCombiner = SseCombiner(1)
    }
}
