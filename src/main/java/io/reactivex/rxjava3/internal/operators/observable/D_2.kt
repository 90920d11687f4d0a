package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * doOnEach over [source]: [onNext] sees each value, [onError] the error and [onComplete] the
 * completion, each before it goes downstream; the values themselves pass unchanged.
 */
class D_2<T : Any>(
    private val source: ObservableSource<T>,
    private val onNext: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action,
) : n_2<T>() {

    /** The same with a Kotlin function as the value callback. */
    constructor(source: ObservableSource<T>, onNext: (T) -> Unit, onError: Consumer<in Throwable>, onComplete: Action) :
        this(source, Consumer<T> { onNext(it) }, onError, onComplete)

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source)
            .doOnNext(onNext)
            .doOnError(onError)
            .doOnComplete(onComplete)
            .subscribe(observer)
    }
}
