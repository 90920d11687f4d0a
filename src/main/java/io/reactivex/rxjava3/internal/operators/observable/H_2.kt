package io.reactivex.rxjava3.internal.operators.observable

import LQ.w_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleObserver

/**
 * The first value of [source] as a single (firstOrError): it succeeds with the first value and
 * disposes the stream, or fails with NoSuchElementException when the stream completes empty.
 */
class H_2<T : Any>(private val source: ObservableSource<T>) : w_2<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Observable.wrap(source).firstOrError().subscribe(observer)
    }
}
