package rxutils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps [disposable] with the others of this composite (disposed with them). */
fun CompositeDisposable.addSubscription(disposable: Disposable): Boolean = add(disposable)
