package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * A single whose value [callable] computes for each subscriber. Kind 1 is fromCallable: the result
 * is the value. Kind 0 defers: a result that is itself a single is subscribed and its outcome goes
 * on, any other result is the value.
 */
class a_2<T : Any>(
    private val kind: Int,
    private val callable: Callable<out T>,
) : w_2<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in T>) {
        val stream: Single<T> = if (kind == 0) {
            Single.defer {
                when (val result = callable.call()) {
                    is SingleSource<*> -> result as SingleSource<T>
                    else -> Single.just(result as T)
                }
            }
        } else {
            Single.fromCallable(callable)
        }
        stream.subscribe(observer)
    }
}
