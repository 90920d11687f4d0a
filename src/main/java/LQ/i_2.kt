package LQ

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler

/**
 * The app's Maybe: at most one value, or an error, or neither (empty). A real RxJava [Maybe] that
 * also has the short names that the app's chains call; each operator returns an [i_2] again.
 */
abstract class i_2<T : Any> : Maybe<T>() {

    /** blockingGet: waits for the result; the value, or null when it completes empty. */
    fun a(): T? = blockingGet()

    /** observeOn: the result is delivered on [scheduler]. */
    fun b(scheduler: Scheduler): i_2<T> = wrap(observeOn(scheduler))

    /** subscribe(observer). */
    fun c(observer: MaybeObserver<in T>) {
        subscribe(observer)
    }

    private class Wrapped<T : Any>(private val source: MaybeSource<T>) : i_2<T>() {
        override fun subscribeActual(observer: MaybeObserver<in T>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as an [i_2]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> wrap(source: MaybeSource<out T>): i_2<T> =
            (source as? i_2<T>) ?: Wrapped(source as MaybeSource<T>)
    }
}
