package OQ

import io.reactivex.rxjava3.functions.Predicate

/** A test on a stream value (filter): [test] is true for the values that pass. */
fun interface o_2<T : Any> : Predicate<T>
