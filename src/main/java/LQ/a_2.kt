package LQ

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The app's Completable: work that only completes or fails (the body-less API calls). A real RxJava
 * [Completable] that also has the short operator names that the app's chains call; each returns an
 * [a_2] again. The static factories live in the companion.
 */
abstract class a_2 : Completable() {

    /** subscribe(observer): runs the work and reports to [observer]. */
    fun m(observer: CompletableObserver) {
        subscribe(observer)
    }

    /** observeOn: completion and error are delivered on [scheduler]. */
    fun i(scheduler: Scheduler): a_2 = wrap(observeOn(scheduler))

    /** subscribeOn: the work is subscribed on [scheduler]. */
    fun o(scheduler: Scheduler): a_2 = wrap(subscribeOn(scheduler))

    /** andThen: [next] runs once this completes. */
    fun b(next: CompletableSource): a_2 = wrap(andThen(next))

    /** doFinally: [action] runs once after completion, error or disposal. */
    fun e(action: Action): a_2 = wrap(doFinally(action))

    /** doOnError: [onError] sees an error before it goes downstream. */
    fun f(onError: Consumer<in Throwable>): a_2 = wrap(doOnError(onError))

    /** subscribe() with no callbacks: runs the work for its side effects (an error goes to RxJavaPlugins). */
    fun k(): Disposable = subscribe()

    private class Wrapped(private val source: CompletableSource) : a_2() {
        override fun subscribeActual(observer: CompletableObserver) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as an [a_2]. */
        @JvmStatic
        fun wrap(source: CompletableSource): a_2 = (source as? a_2) ?: Wrapped(source)

        /** A completable that completes (or fails) when [source] does. */
        @JvmStatic
        fun h(source: CompletableSource): a_2 = wrap(source)

        /** timer: completes [delay] after it is subscribed, on [scheduler]. */
        @JvmStatic
        fun p(delay: Long, unit: java.util.concurrent.TimeUnit, scheduler: io.reactivex.rxjava3.core.Scheduler): a_2 =
            wrap(timer(delay, unit, scheduler))
    }
}
