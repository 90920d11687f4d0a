package combining

import io.reactivex.rxjava3.functions.Function7

/**
 * The combiner of seven latest values (rx combineLatest of seven sources): [combineListArgs] builds
 * the combined value from the sources' values, in the order the sources are given. rx hands the
 * values over non-null; the combiner declares the types it reads them as.
 */
@Suppress("UNCHECKED_CAST")
interface SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R : Any> :
    Function7<Any, Any, Any, Any, Any, Any, Any, R> {

    fun combineListArgs(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7): R

    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any, t6: Any, t7: Any): R =
        combineListArgs(t1 as T1, t2 as T2, t3 as T3, t4 as T4, t5 as T5, t6 as T6, t7 as T7)
}
