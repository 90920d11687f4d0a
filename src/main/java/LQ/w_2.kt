package LQ

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The app's Single: a real RxJava [Single] that also has the short names that the app's chains
 * still call: [o] (subscribeOn, returning a [w_2] again) before [k], which subscribes and drops the
 * result and any error (unlike RxJava's subscribe(), which sends an error to RxJavaPlugins).
 */
abstract class w_2<T : Any> : Single<T>() {

    /** subscribeOn: the work is subscribed on [scheduler]. */
    fun o(scheduler: Scheduler): w_2<T> = wrap(subscribeOn(scheduler))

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
    }
}
