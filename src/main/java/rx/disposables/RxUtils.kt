package rx.disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Disposable helpers of the presenters. */
object RxUtils {

    /** Holds [disposable] in [compositeDisposable], so it ends when the composite is cleared or disposed. */
    @JvmStatic
    fun addDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
