package io.reactivex.rxjava3.internal.operators.observable

import LQ.w_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A single over [source]. Kind 2 maps the value with [mapper]; any other kind passes the value
 * unchanged ([mapper] may then be null).
 */
class J0_2<T : Any>(
    private val source: SingleSource<out T>,
    private val kind: Int,
    private val mapper: Function<in T, out Any>?,
) : w_2<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in T>) {
        val upstream = Single.wrap(source) as Single<T>
        val fn = mapper
        val stream = if (kind == 2 && fn != null) upstream.map { fn.apply(it) as T } else upstream
        stream.subscribe(observer)
    }
}
