package LQ

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The app's Single: a real RxJava [Single] that also has the short operator names that the app's
 * streams call; each returns a [w_2] again. The static factories live in the companion.
 */
abstract class w_2<T : Any> : Single<T>() {

    /** observeOn: the result is delivered on [scheduler]. */
    fun h(scheduler: Scheduler): w_2<T> = wrap(observeOn(scheduler))

    /** subscribeOn: the work is subscribed on [scheduler]. */
    fun o(scheduler: Scheduler): w_2<T> = wrap(subscribeOn(scheduler))

    /** onErrorReturnItem: an error becomes [item]. */
    fun i(item: T): w_2<T> = wrap(onErrorReturnItem(item))

    /** toObservable: the value as a one-item stream. */
    fun s(): n_2<T> = n_2.wrap(toObservable())

    /** subscribe(onSuccess, onError). */
    fun l(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = subscribe(onSuccess, onError)

    /** subscribe: runs the single for its effect; the result and any error are dropped. */
    fun k(): Disposable = subscribe({}, {})

    private class Wrapped<T : Any>(private val source: SingleSource<T>) : w_2<T>() {
        override fun subscribeActual(observer: SingleObserver<in T>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as a [w_2]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> wrap(source: SingleSource<out T>): w_2<T> =
            (source as? w_2<T>) ?: Wrapped(source as SingleSource<T>)

        /** just: succeeds with [item]. */
        @JvmStatic
        fun <T : Any> g(item: T): w_2<T> = wrap(just(item))

        /** error: fails with [error]. */
        @JvmStatic
        fun <T : Any> e(error: Throwable): w_2<T> = wrap(Single.error(error))
    }
}
