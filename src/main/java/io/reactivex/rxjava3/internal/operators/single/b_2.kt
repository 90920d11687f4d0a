package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * defer: for each subscriber [supplier] (a supplier, callable or Kotlin function, or a single
 * itself) gives the single to subscribe; a plain value becomes the result. [kind] is 0 in every use.
 */
class b_2(
    private val supplier: Any,
    @Suppress("unused") private val kind: Int,
) : w_2<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.defer {
            when (val result = supplyHandler(supplier)) {
                is SingleSource<*> -> result as SingleSource<Any>
                null -> Single.error(NullPointerException("The deferred supplier returned null"))
                else -> Single.just(result)
            }
        }.subscribe(observer)
    }
}
