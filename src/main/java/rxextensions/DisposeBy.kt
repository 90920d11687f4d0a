package rxextensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds [disposable] to [composite], which disposes it with the others. */
fun disposeBy(composite: CompositeDisposable, disposable: Disposable) {
    composite.add(disposable)
}
