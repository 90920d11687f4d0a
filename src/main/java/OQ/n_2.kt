package OQ

import io.reactivex.rxjava3.functions.Function

/** Maps one stream value to another (map/flatMap/onErrorReturn functions); [apply_2] does the work. */
fun interface n_2<T : Any, R : Any> : Function<T, R> {
    fun apply_2(t: T): R

    override fun apply(t: T): R = apply_2(t)
}
