package gR

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A publish subject: each value pushed with [onNext] goes to the subscribers of that moment only;
 * nothing is replayed to later subscribers. An error or completion ends it for everyone.
 */
class f_2<T : Any> : m_2<T>() {
    private val subject: PublishSubject<T> = PublishSubject.create()

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) {
        subject.onSubscribe(d)
    }

    override fun onNext(t: T) {
        subject.onNext(t)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {
        subject.onComplete()
    }

    override fun hasObservers(): Boolean = subject.hasObservers()

    companion object {
        /** A new subject with no subscribers. */
        @JvmStatic
        fun <T : Any> create(): f_2<T> = f_2()
    }
}
