package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A switch-map over [source]: each value is mapped by [mapper] to an inner source and only the
 * latest inner source's result goes on. Kind 1: the inner source is a maybe (switchMapMaybe);
 * kind 2: a single (switchMapSingle). [delayErrors] keeps an inner error until the rest ends.
 */
class O_2<T : Any, R : Any>(
    private val kind: Int,
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out Any>,
    private val delayErrors: Boolean,
) : n_2<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        val upstream = Observable.wrap(source)
        val stream: Observable<R> = if (kind == 1) {
            val inner = Function<T, MaybeSource<out R>> { mapper.apply(it) as MaybeSource<out R> }
            if (delayErrors) upstream.switchMapMaybeDelayError(inner) else upstream.switchMapMaybe(inner)
        } else {
            val inner = Function<T, SingleSource<out R>> { mapper.apply(it) as SingleSource<out R> }
            if (delayErrors) upstream.switchMapSingleDelayError(inner) else upstream.switchMapSingle(inner)
        }
        stream.subscribe(observer)
    }
}
