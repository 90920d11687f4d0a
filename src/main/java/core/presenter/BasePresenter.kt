package core.presenter

import LQ.n_2
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import schedulers.RxSchedulers
import timber.log.Timber
import ui.ActionData

/**
 * Base of the presenters (view models) of the screens built on app.base.BaseDelegate. The screen
 * calls [start] once its view exists: [subscribeStreams] wires the presenter's streams then. The
 * presenter publishes its content through [updateState] (the screen's [states]: a loading flag,
 * then a core.state.ResultState or core.state.ErrorState) and one-off events through
 * [dispatchEvent] (the screen's [events]); the screen's taps come in through [handleAction].
 * Every subscription is held in [disposables] and released when the presenter is cleared.
 */
abstract class BasePresenter : ViewModel() {

    private val rxSchedulers = RxSchedulers()

    val disposables = CompositeDisposable()

    private val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    private val eventSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    private val actionSubject: PublishSubject<ActionData> = PublishSubject.create()
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private var started = false

    /** The content states, the latest first to each new subscriber. */
    val states: Observable<Any>
        get() = stateSubject.hide()

    /** The one-off events of the screen, the latest first to each new subscriber. */
    val events: Observable<Any>
        get() = eventSubject.hide()

    /** True while the content loads. */
    val loading: Observable<Boolean>
        get() = loadingSubject.hide()

    /** The actions that reached [handleAction]. */
    val actions: Observable<ActionData>
        get() = actionSubject.hide()

    /** The schedulers that the streams run and observe on. */
    fun schedulers(): RxSchedulers = rxSchedulers

    /** Wires the streams once; later calls do nothing. */
    fun start() {
        if (started) return
        started = true
        subscribeStreams()
    }

    /** Wires the presenter's streams (called once, by [start]). */
    open fun subscribeStreams() {}

    /** Shows the loading state until the first content arrives ([hideLoading]). */
    open fun initialize() {
        loadingSubject.onNext(true)
    }

    fun hideLoading() {
        loadingSubject.onNext(false)
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    /** Publishes the screen's new content [state]. */
    fun updateState(state: Any) {
        stateSubject.onNext(state)
    }

    /** The state last published, null before any. */
    val currentState: Any?
        get() = stateSubject.value

    /** Sends the one-off [event] to the screen. */
    fun dispatchEvent(event: Any) {
        eventSubject.onNext(event)
    }

    /** A tap or other action of the screen; subclasses handle theirs after calling super. */
    open fun handleAction(actionData: ActionData) {
        actionSubject.onNext(actionData)
    }

    /**
     * [source] with its first value also logged as the screen's visit, with the analytics params
     * that [params] makes of it.
     */
    fun <T : Any> withScreenAnalytics(source: ObservableSource<T>, params: (Any?) -> Any?): n_2<T> {
        var logged = false
        return n_2.wrap(Observable.wrap(source).doOnNext { value ->
            if (!logged) {
                logged = true
                val screenParams = runCatching { params(value) }.getOrNull()
                Timber.d("Screen visit %s %s", javaClass.simpleName, screenParams)
            }
        })
    }

    /** Subscribes [observable]: each value goes to [onNext], an error to [onError]. */
    fun subscribeObservable(observable: ObservableSource<*>, onNext: (Any?) -> Any?, onError: (Any?) -> Any?) {
        disposables.add(
            Observable.wrap(observable).subscribe({ onNext(it) }, { onError(it) })
        )
    }

    /** Subscribes [single] for its side effects; an error is logged. */
    fun subscribeSingle(single: SingleSource<*>) {
        @Suppress("UNCHECKED_CAST")
        val source = io.reactivex.rxjava3.core.Single.wrap(single as SingleSource<Any>)
        disposables.add(source.subscribe({}, { Timber.w(it, "Single failed") }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
