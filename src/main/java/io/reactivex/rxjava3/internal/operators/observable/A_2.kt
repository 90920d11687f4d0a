package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate

/**
 * A predicate-driven stream over [source]. Kind 2 is filter: only the values that pass
 * [predicate] go on. Kind 1 is takeWhile: values go on while they pass, and the first value that
 * fails completes the stream.
 */
class A_2<T : Any>(
    private val source: ObservableSource<T>,
    private val predicate: Predicate<in T>,
    private val kind: Int,
) : n_2<T>() {

    /** The same with a Kotlin function as the predicate. */
    constructor(source: ObservableSource<T>, predicate: (T) -> Boolean, kind: Int) :
        this(source, Predicate<T> { predicate(it) }, kind)

    override fun subscribeActual(observer: Observer<in T>) {
        val upstream = Observable.wrap(source)
        val stream = when (kind) {
            1 -> upstream.takeWhile { predicate.test(it) }
            else -> upstream.filter { predicate.test(it) }
        }
        stream.subscribe(observer)
    }
}
