package LQ

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Function6
import io.reactivex.rxjava3.observables.ConnectableObservable
import io.reactivex.rxjava3.internal.operators.observable.J0_2
import java.util.concurrent.TimeUnit

/**
 * The app's Observable: a real RxJava [Observable] (so every RxJava operator works on it) that also
 * has the short operator names that the app's streams call. Each short operator returns an [n_2]
 * again, so chains of short names keep working; the static factories live in the companion.
 */
abstract class n_2<T : Any> : Observable<T>() {

    /** observeOn: values are delivered on [scheduler]. */
    fun C(scheduler: Scheduler): n_2<T> = wrap(observeOn(scheduler))

    /** subscribeOn: the upstream is subscribed on [scheduler]. */
    fun M(scheduler: Scheduler): n_2<T> = wrap(subscribeOn(scheduler))

    /** flatMap: each value becomes an inner stream whose values are merged. */
    fun <R : Any> N(mapper: Function<in T, out ObservableSource<out R>>): n_2<R> = wrap(flatMap(mapper))

    /** flatMap with at most [maxConcurrency] inner streams at once. */
    fun <R : Any> w(maxConcurrency: Int, mapper: Function<in T, out ObservableSource<out R>>): n_2<R> =
        wrap(flatMap(mapper, maxConcurrency))

    /**
     * flatMapCompletable: each value becomes the completable work that [mapper] gives (a
     * CompletableSource); the result completes when this stream and all the work have.
     */
    fun p(mapper: Function<in T, out Any>): a_2 =
        a_2.wrap(flatMapCompletable { value -> mapper.apply(value) as io.reactivex.rxjava3.core.CompletableSource })

    /** distinctUntilChanged: a value equal to the one before it is dropped. */
    fun s(): n_2<T> = wrap(distinctUntilChanged())

    /** share: one upstream subscription for all subscribers while any is subscribed. */
    fun O(): n_2<T> = wrap(share())

    /** firstOrError: the first value as a single (an error if the stream completes empty). */
    fun G(): J0_2<T> = J0_2(firstOrError(), 0, null)

    /** doOnError: [onError] sees an error before it goes downstream. */
    fun u(onError: Consumer<in Throwable>): n_2<T> = wrap(doOnError(onError))

    /** debounce: a value is emitted only after [timeout] passes with no newer value. */
    fun P(timeout: Long, unit: TimeUnit, scheduler: Scheduler): n_2<T> =
        wrap(debounce(timeout, unit, scheduler))

    /** throttleLast (sample): at the end of each [period] the latest value of that window is emitted. */
    fun q(period: Long, unit: TimeUnit, scheduler: Scheduler): n_2<T> = wrap(throttleLast(period, unit, scheduler))

    /** throttleLatest: the first value at once, then at most one (the latest) per [timeout]. */
    fun Q(timeout: Long, unit: TimeUnit, scheduler: Scheduler): n_2<T> = wrap(throttleLatest(timeout, unit, scheduler))

    /** delay: every value (and the completion) is emitted [time] later, on [scheduler]. */
    fun r(time: Long, unit: TimeUnit, scheduler: Scheduler): n_2<T> = wrap(delay(time, unit, scheduler))

    /** replay: a connectable stream that replays every value to late subscribers. */
    fun E(): ConnectableObservable<T> = replay()

    /** subscribe(onNext, onError, onComplete). */
    fun K(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        subscribe(onNext, onError, onComplete)

    /** subscribe(observer): [observer] gets the values, the error and the completion. */
    fun a(observer: Observer<in T>) {
        subscribe(observer)
    }

    /** subscribe() with no callbacks: runs the stream for its side effects. */
    fun J(): Disposable = subscribe()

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

        /** just: emits [item] and completes. */
        @JvmStatic
        fun <T : Any> A(item: T): n_2<T> = wrap(just(item))

        /** combineLatest of two sources. */
        @JvmStatic
        fun <T1 : Any, T2 : Any, R : Any> k(
            source1: ObservableSource<out T1>,
            source2: ObservableSource<out T2>,
            combiner: BiFunction<in T1, in T2, out R>,
        ): n_2<R> = wrap(combineLatest(source1, source2, combiner))

        /** combineLatest of three sources. */
        @JvmStatic
        fun <T1 : Any, T2 : Any, T3 : Any, R : Any> i(
            source1: ObservableSource<out T1>,
            source2: ObservableSource<out T2>,
            source3: ObservableSource<out T3>,
            combiner: Function3<in T1, in T2, in T3, out R>,
        ): n_2<R> = wrap(combineLatest(source1, source2, source3, combiner))

        /** combineLatest of four sources. */
        @JvmStatic
        fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> h(
            source1: ObservableSource<out T1>,
            source2: ObservableSource<out T2>,
            source3: ObservableSource<out T3>,
            source4: ObservableSource<out T4>,
            combiner: Function4<in T1, in T2, in T3, in T4, out R>,
        ): n_2<R> = wrap(combineLatest(source1, source2, source3, source4, combiner))

        /** combineLatest of five sources. */
        @JvmStatic
        fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> f(
            source1: ObservableSource<out T1>,
            source2: ObservableSource<out T2>,
            source3: ObservableSource<out T3>,
            source4: ObservableSource<out T4>,
            source5: ObservableSource<out T5>,
            combiner: Function5<in T1, in T2, in T3, in T4, in T5, out R>,
        ): n_2<R> = wrap(combineLatest(source1, source2, source3, source4, source5, combiner))

        /** combineLatest of six sources. */
        @JvmStatic
        fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> e(
            source1: ObservableSource<out T1>,
            source2: ObservableSource<out T2>,
            source3: ObservableSource<out T3>,
            source4: ObservableSource<out T4>,
            source5: ObservableSource<out T5>,
            source6: ObservableSource<out T6>,
            combiner: Function6<in T1, in T2, in T3, in T4, in T5, in T6, out R>,
        ): n_2<R> = wrap(combineLatest(source1, source2, source3, source4, source5, source6, combiner))

        /** interval: 0, 1, 2... the first after [initialDelay], then one every [period]. */
        @JvmStatic
        fun y(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler): n_2<Long> =
            wrap(interval(initialDelay, period, unit, scheduler))
    }
}
