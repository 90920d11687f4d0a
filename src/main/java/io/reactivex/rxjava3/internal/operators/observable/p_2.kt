package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer

/**
 * An observable made from a source callback, by [kind]: 0, Observable.create: each subscriber gets
 * its own emitter, handed to [source].
 */
class p_2<T : Any>(
    private val kind: Int,
    private val source: ObservableOnSubscribe<T>,
) : n_2<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        when (kind) {
            0 -> Observable.create(source).subscribe(observer)
            else -> Observable.error<T>(IllegalStateException("No observable of kind $kind")).subscribe(observer)
        }
    }
}
