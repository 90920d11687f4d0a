package base

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import mvp.ActionData
import schedulers.SchedulersProvider
import timber.log.Timber

/**
 * The base of the presenters that drive their view through states and events: the view subscribes
 * to [states] (each state object that the presenter shows with [onStateChanged]) and [events] (the
 * view events and screens to open that the presenter sends with [handleAction]) before it calls
 * [onStart], and sends its user's actions to [onAction]. The presenter's subscriptions
 * ([subscriptions], made with [observe]) deliver on the main thread and end on [onStop].
 */
abstract class BasePresenter {

    /** The subscriptions made since the last start; [onStop] ends them. */
    val subscriptions = CompositeDisposable()

    private val stateSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private val eventSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** The states that the view shows, in order. */
    val states: Observable<Any> get() = stateSubject.hide()

    /** The events (view events, screens to open) that the view handles, in order. */
    val events: Observable<Any> get() = eventSubject.hide()

    /** The app's schedulers: background for mapping, the main thread for the view. */
    fun schedulerProvider(): SchedulersProvider = SchedulersProvider

    /** Subscribes to [source] until the next stop: its values go to [onNext] on the main thread, an error to [onError]. */
    fun <T : Any> observe(source: Observable<T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>) {
        subscriptions.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError))
    }

    /** Shows [state] on the view. */
    fun onStateChanged(state: Any) {
        stateSubject.onNext(state)
    }

    /** Sends [event] to the view. */
    fun handleAction(event: Any) {
        eventSubject.onNext(event)
    }

    /** Sends [events] to the view, in order. */
    fun handleActions(vararg events: Any) {
        events.forEach(::handleAction)
    }

    /** An action of the view's user; presenters handle their own after calling this. */
    open fun onAction(actionData: ActionData) {
        Timber.d("Action %s", actionData)
    }

    /** The view is shown: the presenter starts its subscriptions. */
    open fun onStart() {}

    /** The view is hidden: the subscriptions of the last start end. */
    open fun onStop() {
        subscriptions.clear()
    }
}
