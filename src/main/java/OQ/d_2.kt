package OQ

import io.reactivex.rxjava3.functions.BiPredicate

/** Compares two stream values ([g] is true when they count as equal), e.g. for distinctUntilChanged. */
fun interface d_2<T1 : Any, T2 : Any> : BiPredicate<T1, T2> {
    fun g(t1: T1, t2: T2): Boolean

    override fun test(t1: T1, t2: T2): Boolean = g(t1, t2)
}
