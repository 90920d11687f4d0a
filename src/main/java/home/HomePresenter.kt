package home

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The presenter of the social home: each time the session has a signed-in user
 * ([onUserAvailable]) the user's content is loaded again ([reloadRequests]).
 */
class HomePresenter {

    private val reloadSubject = PublishSubject.create<Unit>()

    /** How many times a signed-in user has become available. */
    var userAvailableCount: Int = 0
        private set

    /** One item each time the user's content is to be loaded again. */
    val reloadRequests: Observable<Unit> get() = reloadSubject.hide()

    fun onUserAvailable() {
        userAvailableCount++
        reloadSubject.onNext(Unit)
    }
}
