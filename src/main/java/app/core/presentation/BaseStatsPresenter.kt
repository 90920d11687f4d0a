package app.core.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import schedulers.RxSchedulers
import timber.log.Timber

/**
 * Base of the stats screens' presenters (view models) that take actions of type [A]. It keeps
 * their subscriptions (ended with [clearSubscriptions] or when the view model is cleared), the
 * screen's latest ui state ([uiState], set with [updateUiState]; an error replaces it through
 * [handleError]), its one-off navigation ([navigation], sent with [navigate]) and the screen-open
 * analytics data of the screen ([screenOpenData]), recorded once per subscription by
 * [observeWithScreenOpen].
 */
abstract class BaseStatsPresenter<A : Any> : ViewModel() {

    val rxSchedulers: RxSchedulers = RxSchedulers()

    private val subscriptions = CompositeDisposable()
    private val uiStateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    private val errorSubject: BehaviorSubject<Throwable> = BehaviorSubject.create()
    private val navigationSubject: PublishSubject<Any> = PublishSubject.create()

    /** The screen-open analytics data of the screen: from its args until its data has loaded. */
    var screenOpenData: Any? = null
        private set

    /** The latest ui state first, then each new one. */
    val uiState: Observable<Any>
        get() = uiStateSubject.hide()

    /** The latest error that the screen could not show its state for, then each new one. */
    val errors: Observable<Throwable>
        get() = errorSubject.hide()

    /** The navigation (screens, snackbars, dialogs) asked for from now on. */
    val navigation: Observable<Any>
        get() = navigationSubject.hide()

    /** Takes an action of the screen; subclasses call super and handle their own actions. */
    open fun onAction(actionData: A) {}

    fun updateUiState(state: Any) {
        uiStateSubject.onNext(state)
    }

    fun handleError(error: Throwable) {
        Timber.e(error)
        errorSubject.onNext(error)
    }

    fun navigate(action: Any) {
        navigationSubject.onNext(action)
    }

    /** Ends the subscriptions made so far (a repeated observe replaces them). */
    fun clearSubscriptions() {
        subscriptions.clear()
    }

    fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        subscriptions.add(
            single.subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    fun <T : Any> subscribeObservable(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        subscriptions.add(
            observable.observeOn(rxSchedulers.main)
                .subscribe({ onNext(it) }, { onError(it) })
        )
    }

    /**
     * [source] with the screen's open data recorded: from the args ([fromArgs]) as soon as it is
     * subscribed, and again with each item. Its errors go to [onError] and end the stream.
     */
    fun <T : Any> observeWithScreenOpen(
        source: Observable<T>,
        onError: (Throwable) -> Unit,
        fromArgs: () -> Any?,
    ): Observable<T> =
        source
            .doOnSubscribe { screenOpenData = fromArgs() }
            .doOnError { onError(it) }
            .onErrorResumeNext { Observable.empty() }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}
