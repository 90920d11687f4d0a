package subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The messages of one socket topic, as a hot stream: each message goes to the current subscribers. */
class EventSubject {
    private val subject = PublishSubject.create<String>()

    fun onNext(message: String) = subject.onNext(message)

    fun observe(): Observable<String> = subject.hide()
}
