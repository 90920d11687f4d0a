package statestore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A screen's own state as a stream: the current state first to each subscriber, then each change
 * made with [update].
 */
class StateObservable<T : Any>(initial: T) : Observable<T>() {
    private val subject = BehaviorSubject.createDefault(initial)

    /** The current state. */
    val value: T
        get() = subject.value!!

    /** Replaces the state with what [reducer] makes of the current one. */
    @Synchronized
    fun update(reducer: (T) -> T) {
        subject.onNext(reducer(value))
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
