package presentation

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import mvp.TextJoiner
import schedulers.SchedulersProvider
import ui.ActionData

/**
 * Base of the view models whose screen renders a [ViewState] and reacts to one-off events
 * ([TextJoiner]): [setState] keeps the latest state for the screen (a screen that attaches later
 * gets it at once), [emit] sends an event to the screen that is attached now, and
 * [dispatchAction] takes the screen's actions. Subscriptions made with [subscribe] end when the
 * view model is cleared.
 */
abstract class BasePresenter : ViewModel() {

    /** Where the work runs (background) and where results reach the screen (main). */
    class PresenterSchedulers(
        val background: Scheduler,
        val main: Scheduler,
    )

    val schedulers = PresenterSchedulers(SchedulersProvider.io, SchedulersProvider.ui)

    val disposables = CompositeDisposable()

    private val stateSubject = BehaviorSubject.create<ViewState>()
    private val eventSubject = PublishSubject.create<TextJoiner>()
    private val actionSubject = PublishSubject.create<ActionData>()

    /** The screen's states, the latest one first. */
    val states: Observable<ViewState> get() = stateSubject

    /** The screen's one-off events. */
    val events: Observable<TextJoiner> get() = eventSubject

    /** The actions that the screen dispatched. */
    val actions: Observable<ActionData> get() = actionSubject

    /** The latest state, null before the first one. */
    val currentState: ViewState? get() = stateSubject.value

    fun setState(state: ViewState) {
        stateSubject.onNext(state)
    }

    fun emit(event: TextJoiner) {
        eventSubject.onNext(event)
    }

    /** Takes an action of the screen; overrides call super and handle their own actions. */
    open fun dispatchAction(actionData: ActionData) {
        actionSubject.onNext(actionData)
    }

    /** Runs [single] in the background and hands its result or error over on the main thread. */
    fun <T : Any> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            single.subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
