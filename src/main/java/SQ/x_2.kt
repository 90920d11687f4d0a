package SQ

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * [source] with a fallback for its error. Kind 1: the error becomes what [fallback] makes of it;
 * any other kind: the error becomes [value]. A kind-1 single without a [fallback], or another kind
 * without a [value], lets the error through.
 */
class x_2<T : Any>(
    private val kind: Int,
    private val source: SingleSource<out T>,
    private val fallback: Function<in Throwable, out T>?,
    private val value: T?,
) : w_2<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        @Suppress("UNCHECKED_CAST")
        val upstream = Single.wrap(source as SingleSource<T>)
        val stream = when {
            kind == 1 && fallback != null -> upstream.onErrorReturn { error -> fallback.apply(error) }
            kind != 1 && value != null -> upstream.onErrorReturnItem(value)
            else -> upstream
        }
        stream.subscribe(observer)
    }
}
