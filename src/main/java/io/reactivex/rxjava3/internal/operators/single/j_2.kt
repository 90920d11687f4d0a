package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * A mapping single over [source]. Kind 0 is flatMap: [mapper] turns the value into another single
 * whose result goes on. Kind 1 is map: the value becomes [mapper]'s result. Kind 2 is
 * onErrorReturn: an error becomes [mapper]'s result for that error.
 */
class j_2(
    private val source: SingleSource<*>,
    private val mapper: Any,
    private val kind: Int,
) : w_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val stream: Single<Any> = when (kind) {
            0 -> upstream.flatMap { value -> applyHandler(mapper, value) as SingleSource<Any> }
            2 -> upstream.onErrorReturn { error -> applyHandler(mapper, error) }
            else -> upstream.map { value -> applyHandler(mapper, value) }
        }
        stream.subscribe(observer)
    }
}
