/*
 * Subscribes with an item handler and logs each error as a Timber warning instead of passing it to
 * RxJava's global handler.
 */
package rxsubscribe

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Subscriptions whose errors are only logged. */
object Subscriptions {
    /**
     * The returned disposable is what the caller disposes to stop the items.
     */
    @JvmStatic
    fun <T : Any> subscribeOnNext(observable: Observable<T>, onNext: Consumer<in T>): Disposable =
        observable.subscribe(onNext) { Timber.w(it) }
}
