package ui.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import navigation.NavigateAction
import timber.log.Timber
import ui.ActionData
import ui.list.ListViewData

/**
 * The base of the screens' presenters (view models of ui.fragment.BaseFragment screens): it keeps
 * the screen's state [S] (e.g. its app bar), its list rows ([viewData]), the screens it asks to open
 * ([navigation]) and the errors to show ([errors]), and holds the Rx subscriptions that produce
 * them until the presenter is cleared. The screen sends its user's actions [A] to [handleAction].
 * A presenter that builds its state from streams does so in [observeState], which runs once, when
 * the screen that holds it is first created (the presenter follows the screen's lifecycle).
 */
abstract class BasePresenter<S : Any, A : ActionData> : ViewModel(), DefaultLifecycleObserver {

    /** The schedulers that the presenter's streams run and deliver on. */
    protected val schedulers = PresenterSchedulers

    private val disposables = CompositeDisposable()

    private val mutableViewState = MutableLiveData<S>()
    private val mutableViewData = MutableLiveData<ListViewData<*>>()
    private val mutableNavigation = MutableLiveData<NavigateAction?>()
    private val mutableErrors = MutableLiveData<Throwable?>()

    /** The latest screen state. */
    val viewState: LiveData<S> get() = mutableViewState

    /** The latest list rows. */
    val viewData: LiveData<ListViewData<*>> get() = mutableViewData

    /** The screen to open, until the screen has opened it ([onNavigated]). */
    val navigation: LiveData<NavigateAction?> get() = mutableNavigation

    /** The error to show, until the screen has shown it ([onErrorShown]). */
    val errors: LiveData<Throwable?> get() = mutableErrors

    /** Subscribes to [single] for as long as the presenter lives, handing its value to [onSuccess]. */
    protected fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit, errorHandler: DefaultHandlers) {
        disposables.add(single.observeOn(schedulers.main).subscribe(onSuccess) { handleError(it, errorHandler) })
    }

    /** Subscribes to [observable] for as long as the presenter lives, handing each value to [onNext]. */
    protected fun <T : Any> subscribeObservable(observable: Observable<T>, onNext: (T) -> Unit, errorHandler: DefaultHandlers) {
        disposables.add(observable.observeOn(schedulers.main).subscribe(onNext) { handleError(it, errorHandler) })
    }

    /**
     * Subscribes to [flow] for as long as the presenter lives: each value goes to [successHandler],
     * an error to [errorHandler].
     */
    protected fun <T : Any> subscribeTo(flow: Observable<T>, successHandler: (T) -> Unit, errorHandler: (Throwable) -> Unit) {
        disposables.add(flow.subscribe(successHandler, errorHandler))
    }

    /** The stream with the presenter's defaults: subscribed on io, delivered on the main thread. */
    protected fun <T : Any> Observable<T>.applyDefaults(): Observable<T> =
        subscribeOn(schedulers.io).observeOn(schedulers.main)

    /** Builds the screen's state from its streams; runs once, when the screen is first created. */
    open fun observeState() {}

    private var observing = false

    override fun onCreate(owner: LifecycleOwner) {
        if (!observing) {
            observing = true
            observeState()
        }
    }

    /** Shows [state], the screen state built from the loaded data. */
    protected fun onDataLoaded(state: S) {
        mutableViewState.value = state
    }

    /** Shows [viewData] as the screen's list rows. */
    protected fun updateViewState(viewData: ListViewData<*>) {
        mutableViewData.value = viewData
    }

    /** Shows the app bar state [state] (the screen's title). */
    protected fun updateAppBar(state: S) {
        mutableViewState.value = state
    }

    /** Asks the screen to open [action]'s screen with its args. */
    protected fun navigate(action: NavigateAction) {
        mutableNavigation.value = action
    }

    /**
     * Asks the screen to open [action]'s screen; [followUp] is what is done after it (common.ActionNone:
     * nothing), handed to [handleAction] when it is an action of this screen.
     */
    protected fun navigate(action: NavigateAction, followUp: Any) {
        mutableNavigation.value = action
        (followUp as? ActionData)?.let { handleAction(it) }
    }

    /** An action of the screen's user; the presenters handle their own after this one. */
    open fun handleAction(actionData: ActionData) {
        Timber.d("Action %s", actionData)
    }

    /** The screen has opened the screen of [navigation]. */
    fun onNavigated() {
        mutableNavigation.value = null
    }

    /** The screen has shown the error of [errors]. */
    fun onErrorShown() {
        mutableErrors.value = null
    }

    private fun handleError(error: Throwable, errorHandler: DefaultHandlers) {
        Timber.e(error)
        if (errorHandler == DefaultHandlers.SHOW_ERROR) {
            mutableErrors.postValue(error)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The main thread for what the screen shows, io for requests. */
    object PresenterSchedulers {
        val main: Scheduler get() = AndroidSchedulers.mainThread()
        val io: Scheduler get() = Schedulers.io()

        /** The scheduler that the screen observes on (the main thread). */
        fun observeScheduler(): Scheduler = main
    }
}
