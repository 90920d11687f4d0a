package io.reactivex.rxjava3.internal.operators.single

import LQ.w_2
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A single that succeeds at once with [Unit]: the result of a step that had nothing to do. Use
 * the shared instance [a].
 */
class m_2 private constructor() : w_2<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        observer.onSubscribe(Disposable.empty())
        observer.onSuccess(Unit)
    }

    companion object {
        @JvmField
        val a = m_2()
    }
}
