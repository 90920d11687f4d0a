package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** ignoreElements over [source]: completes when it completes, fails when it fails, values dropped. */
class b0_2<T : Any>(private val source: ObservableSource<T>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Observable.wrap(source).ignoreElements().subscribe(observer)
    }
}
