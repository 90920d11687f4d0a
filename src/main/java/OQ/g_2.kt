package OQ

import io.reactivex.rxjava3.functions.Function3

/** Combines three stream values into one (combineLatest of three sources); [e] does the work. */
fun interface g_2<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    fun e(t1: T1, t2: T2, t3: T3): R

    override fun apply(t1: T1, t2: T2, t3: T3): R = e(t1, t2, t3)
}
