package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

/**
 * [source] bound to [scheduler]. Kind 1 is subscribeOn (the subscription runs there); any other
 * kind is unsubscribeOn (disposal runs there).
 */
class N0_2<T : Any>(
    private val source: ObservableSource<T>,
    private val scheduler: Scheduler,
    private val kind: Int,
) : n_2<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        val upstream = Observable.wrap(source)
        val stream = if (kind == 1) upstream.subscribeOn(scheduler) else upstream.unsubscribeOn(scheduler)
        stream.subscribe(observer)
    }
}
