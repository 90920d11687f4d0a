package kD

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Helpers of presenters' scopes and subscriptions. */
object p_2 {

    /** A supervisor job for a presenter's coroutine scope: one failed child leaves the others. */
    @JvmStatic
    fun E(): CompletableJob = SupervisorJob()

    /** Adds [disposable] to [composite], which disposes it with the rest. */
    @JvmStatic
    fun R2(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)
}
