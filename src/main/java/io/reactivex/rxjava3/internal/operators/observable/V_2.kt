package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * A value-mapping stream over [source]. Kind 1 is map: each value becomes [mapper]'s result.
 * Kind 2 is onErrorReturn: values pass unchanged and an error becomes [mapper]'s result for the
 * error, after which the stream completes.
 */
class V_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out R>,
    private val kind: Int,
) : n_2<R>() {

    /** The same with a Kotlin function as the mapper. */
    constructor(source: ObservableSource<T>, mapper: (T) -> R, kind: Int) :
        this(source, Function<T, R> { mapper(it) }, kind)

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        val upstream = Observable.wrap(source)
        val stream: Observable<R> = when (kind) {
            2 -> (upstream as Observable<R>).onErrorReturn { error ->
                (mapper as Function<Any?, R>).apply(error)
            }
            else -> upstream.map { value -> mapper.apply(value) }
        }
        stream.subscribe(observer)
    }
}
