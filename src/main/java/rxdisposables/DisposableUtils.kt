package rxdisposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Ties a subscription to a composite, so it is disposed when the owner clears the composite.
 */
object DisposableUtils {

    /** False, and the disposable is disposed at once, when the composite is already disposed. */
    @JvmStatic
    fun addDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean =
        composite.add(disposable)

    /** [addDisposable] under the name the team stats presenter calls it by. */
    @JvmStatic
    fun trackDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean =
        addDisposable(composite, disposable)
}
