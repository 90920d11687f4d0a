package com.norrivia.core.state

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A screen state as a stream: it starts with [initial], replays the current state to each new
 * subscriber and emits every state set with [update].
 */
class StateSubject<T : Any>(initial: T) : Observable<T>() {

    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    /** The current state. */
    val value: T
        get() = subject.value!!

    fun update(state: T) {
        subject.onNext(state)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
