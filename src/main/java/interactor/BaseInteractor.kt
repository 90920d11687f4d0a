package interactor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the interactors that a presenter drives through its lifecycle (BasePresenter calls
 * onCreate, onResume and onDestroy). The given child [interactors] follow the same lifecycle.
 * Subscriptions go into [disposables], which is cleared on destroy.
 */
abstract class BaseInteractor(private vararg val interactors: BaseInteractor) {

    val disposables = CompositeDisposable()

    /** Starts the children, then this interactor's own subscriptions (observeSocialNotifications). */
    open fun onCreate() {
        interactors.forEach(BaseInteractor::onCreate)
        observeSocialNotifications()
    }

    /** Where a subclass starts its subscriptions; runs on every create. */
    open fun observeSocialNotifications() {}

    open fun onResume() {
        interactors.forEach(BaseInteractor::onResume)
    }

    open fun onPause() {
        interactors.forEach(BaseInteractor::onPause)
    }

    /** Stops this interactor's subscriptions, then the children's. */
    open fun onDestroy() {
        disposables.clear()
        interactors.forEach(BaseInteractor::onDestroy)
    }

    /** The state that the interactor offers its presenter; none unless a subclass provides one. */
    open fun getViewState(): Observable<Any> = Observable.empty()
}
