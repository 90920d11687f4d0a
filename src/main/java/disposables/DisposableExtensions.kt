package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/** Adds [disposable] to this container, so that clearing the container disposes it. */
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)

/** Adds [disposable] to [composite] (the form that takes both as arguments). */
@JvmName("addDisposableTo")
fun addDisposable(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)

/** Adds [disposable] to [container] (a container that is not a CompositeDisposable, the same form). */
@JvmName("addDisposableToContainer")
fun addDisposable(container: DisposableContainer, disposable: Disposable): Boolean = container.add(disposable)
