package LQ

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.J0_2

/**
 * The app's Observable: a real RxJava [Observable] (so every RxJava operator works on it) that also
 * has the short names that some chains still call, where RxJava has no operator of the same form:
 * [w] (flatMap with the concurrency first), [p] (flatMapCompletable over a mapper typed Any), [G]
 * (firstOrError as the app's single) and the [C] and [O] before a [G]. Each returns an [n_2] again.
 */
abstract class n_2<T : Any> : Observable<T>() {

    /** observeOn: values are delivered on [scheduler]. */
    fun C(scheduler: Scheduler): n_2<T> = wrap(observeOn(scheduler))

    /** flatMap with at most [maxConcurrency] inner streams at once. */
    fun <R : Any> w(maxConcurrency: Int, mapper: Function<in T, out ObservableSource<out R>>): n_2<R> =
        wrap(flatMap(mapper, maxConcurrency))

    /**
     * flatMapCompletable: each value becomes the completable work that [mapper] gives (a
     * CompletableSource); the result completes when this stream and all the work have.
     */
    fun p(mapper: Function<in T, out Any>): a_2 =
        a_2.wrap(flatMapCompletable { value -> mapper.apply(value) as io.reactivex.rxjava3.core.CompletableSource })

    /** share: one upstream subscription for all subscribers while any is subscribed. */
    fun O(): n_2<T> = wrap(share())

    /** firstOrError: the first value as a single (an error if the stream completes empty). */
    fun G(): J0_2<T> = J0_2(firstOrError(), 0, null)

    /** The [n_2] over [source], or [source] itself when it is one already. */
    private class Wrapped<T : Any>(private val source: ObservableSource<T>) : n_2<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as an [n_2]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> wrap(source: ObservableSource<out T>): n_2<T> =
            (source as? n_2<T>) ?: Wrapped(source as ObservableSource<T>)
    }
}
