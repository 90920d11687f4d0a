package OQ

import io.reactivex.rxjava3.functions.Function4

/** Combines four stream values into one (combineLatest of four sources); [a] does the work. */
fun interface h_2<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> : Function4<T1, T2, T3, T4, R> {
    fun a(t1: T1, t2: T2, t3: T3, t4: T4): R

    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R = a(t1, t2, t3, t4)
}
