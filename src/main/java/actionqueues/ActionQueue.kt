package actionqueues

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Actions of a screen, handed to the view model that observes them in the order they were submitted. */
class ActionQueue<T : Any> {
    private val subject = PublishSubject.create<T>().toSerialized()

    fun submit(action: T) = subject.onNext(action)

    fun observe(): Observable<T> = subject.hide()
}
