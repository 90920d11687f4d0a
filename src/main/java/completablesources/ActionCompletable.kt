package completablesources

import functions.Runnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions

/**
 * A completable that runs [action] on each subscription and completes after it, or fails with what
 * it threw (unless the subscriber disposed meanwhile). [kind] names the work in the error it
 * reports (3: a scheduled analytics event).
 */
class ActionCompletable(
    val kind: Int,
    private val action: Runnable,
) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        if (disposable.isDisposed) return
        try {
            action.run()
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            if (!disposable.isDisposed) {
                observer.onError(RuntimeException("Action $kind failed", e))
            }
            return
        }
        if (!disposable.isDisposed) {
            observer.onComplete()
        }
    }
}
