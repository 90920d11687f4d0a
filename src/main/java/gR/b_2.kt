package gR

import LQ.n_2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A behavior subject: it keeps the latest value and gives it to each new subscriber at once, then
 * every later value. It is an [n_2], so the short operator names work on it, and an [Observer],
 * so values are pushed with [onNext].
 */
class b_2<T : Any> private constructor(private val subject: BehaviorSubject<T>) : m_2<T>() {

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

    /** The latest value, or null while there is none (or after an error or completion). */
    fun W(): T? = subject.value

    /** True when a value is held. */
    fun X(): Boolean = subject.hasValue()

    /** The latest value, or null while there is none. */
    val value: T?
        get() = subject.value

    /** True while anyone is subscribed. */
    override fun hasObservers(): Boolean = subject.hasObservers()

    companion object {
        /** A subject with no value yet. */
        @JvmStatic
        fun <T : Any> U(): b_2<T> = b_2(BehaviorSubject.create())

        /** A subject that starts with [defaultValue]. */
        @JvmStatic
        fun <T : Any> V(defaultValue: T): b_2<T> = b_2(BehaviorSubject.createDefault(defaultValue))

        /** A subject with no value yet (the same as [U]). */
        @JvmStatic
        fun <T : Any> create(): b_2<T> = U()
    }
}
