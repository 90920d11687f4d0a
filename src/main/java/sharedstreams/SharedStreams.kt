package sharedstreams

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide events that screens follow while they are open ([events]), sent with [send] (a
 * favourite toggled elsewhere, a page to refresh).
 */
object SharedStreams {
    private val subject = PublishSubject.create<Any>()

    /** The events sent from now on. */
    @JvmStatic
    val events: Observable<Any>
        get() = subject.hide()

    @JvmStatic
    fun send(event: Any) = subject.onNext(event)
}
