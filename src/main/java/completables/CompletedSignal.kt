/*
 * Completes each subscriber at once, with no work and no error, and offers one shared instance.
 */
package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/** A completable that is complete at once (Completable.complete()); use [INSTANCE]. */
class CompletedSignal private constructor() : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        // The handle is already disposed because there is nothing to cancel before completion.
        observer.onSubscribe(Disposable.disposed())
        observer.onComplete()
    }

    companion object {
        @JvmField
        val INSTANCE = CompletedSignal()
    }
}
