package core.extensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Helpers for a presenter's subscriptions. */
object RxExtensions {

    /** Keeps [disposable] in [compositeDisposable], so it ends with the others. */
    @JvmStatic
    fun addDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
