package rxstate

import LQ.n_2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A state as a stream: it starts with [initial], gives the current state to each new subscriber
 * and then every state that [update] makes from the current one.
 */
class StateSubject<T : Any>(initial: T) : n_2<T>() {

    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    /** The current state. */
    fun currentValue(): T = subject.value!!

    /** Sets the state that [change] makes of the current one. */
    @Synchronized
    fun update(change: Function<in T, out T>) {
        subject.onNext(change.apply(currentValue()))
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
