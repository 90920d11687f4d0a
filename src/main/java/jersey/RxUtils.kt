package jersey

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Helpers of the presenters' subscriptions. */
object RxUtils {
    /** Holds [disposable] in [disposables], so it is released with them. */
    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }
}
