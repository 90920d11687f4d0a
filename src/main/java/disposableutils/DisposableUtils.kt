package disposableutils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/** Ties subscriptions to the container that ends them. */
object DisposableUtils {

    /** [disposable] is held by [container]; false (and it is disposed at once) when that is disposed. */
    @JvmStatic
    fun add(container: DisposableContainer, disposable: Disposable): Boolean = container.add(disposable)
}
