package rx.observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Observes a completable with callbacks: [onComplete] when it completes, [onError] when it fails.
 * It is a Disposable, so it can be added to a container that cancels the work. [mode] 0 is the
 * only form.
 */
class CallbackObserver(
    private val onError: Consumer<in Throwable>,
    private val mode: Int,
    private val onComplete: Action,
) : AtomicReference<Disposable>(), CompletableObserver, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onComplete() {
        try {
            onComplete.run()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun onError(e: Throwable) {
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            RxJavaPlugins.onError(inner)
        }
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
