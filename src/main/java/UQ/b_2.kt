package UQ

import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * The observer of a maybe subscription with callbacks: [onSuccess] gets the value, [onError] the
 * error; an empty completion needs no callback. It is the subscription's [Disposable] too, so it is
 * held in a presenter's disposables. An error thrown by a callback goes to RxJavaPlugins.
 */
class b_2<T : Any>(
    private val onSuccess: Consumer<in T>,
    private val onError: Consumer<in Throwable>,
) : AtomicReference<Disposable>(), MaybeObserver<T>, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(t: T) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onSuccess.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
