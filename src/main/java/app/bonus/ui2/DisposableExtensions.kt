package app.bonus.ui2

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscriptions kept by a presenter until it clears them. */
object DisposableExtensions {
    /** Keeps [disposable] in [disposables]. */
    @JvmStatic
    fun plusAssign(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }
}
