package SQ

import LQ.a_2
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/** The completable that completes at once with no work; [a] is its one instance. */
class j_2 private constructor() : a_2() {
    override fun subscribeActual(observer: CompletableObserver) {
        EmptyDisposable.complete(observer)
    }

    companion object {
        @JvmField
        val a: j_2 = j_2()
    }
}
