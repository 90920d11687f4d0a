package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A value that can be observed: a new observer gets the current [value] first, then each value
 * pushed with [onNext].
 */
class ValueSubject<T : Any> private constructor(private val subject: BehaviorSubject<T>) : Observable<T>() {

    /** The current value; null before the first one. */
    val value: T?
        get() = subject.value

    fun onNext(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    companion object {
        /** A subject holding [value] until another is pushed. */
        @JvmStatic
        fun <T : Any> createDefault(value: T): ValueSubject<T> = ValueSubject(BehaviorSubject.createDefault(value))

        /** A subject with no value until the first is pushed. */
        @JvmStatic
        fun <T : Any> create(): ValueSubject<T> = ValueSubject(BehaviorSubject.create())
    }
}
