package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.Callable

/** fromCallable: each subscriber gets [callable]'s result as the one value, or its exception. */
class X_2<T : Any>(private val callable: Callable<out T>) : n_2<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromCallable(callable).subscribe(observer)
    }
}
