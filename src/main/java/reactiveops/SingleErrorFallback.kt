package reactiveops

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * [source] (whose values are of type [T]) with its error turned into a value (onErrorReturn), by [kind]: 1 the value that
 * [mapper] makes of the error, else [fallback] itself.
 */
class SingleErrorFallback<T : Any>(
    private val kind: Int,
    private val source: SingleSource<*>,
    private val mapper: Function<in Throwable, out T>?,
    private val fallback: T?,
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        @Suppress("UNCHECKED_CAST")
        val upstream: Single<T> = Single.wrap(source as SingleSource<T>)
        val stream = when (kind) {
            1 -> upstream.onErrorReturn { error -> mapper!!.apply(error) }
            else -> upstream.onErrorReturnItem(fallback!!)
        }
        stream.subscribe(observer)
    }
}
