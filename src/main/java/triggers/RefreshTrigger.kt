package triggers

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/** Asks its subscribers to load again: each emission is one refresh. */
open class RefreshTrigger {
    val refreshSubject: Subject<Unit> = PublishSubject.create()
}
