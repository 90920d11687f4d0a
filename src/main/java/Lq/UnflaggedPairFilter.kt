/*
 * Predicate that keeps a Pair only when its Boolean second value is false.
 */
package Lq

import OQ.Predicate

public final object UnflaggedPairFilter : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return !((t as Pair<*, *>).second as Boolean)
    }
}
