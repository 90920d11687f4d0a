package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The disposable helpers under the name that the state handlers call them by. */
object AppUtils {

    /** Adds [disposable] to [composite], so that clearing the composite disposes it. */
    @JvmStatic
    fun addDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)
}
