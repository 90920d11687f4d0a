package presenter

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import mvp.TextJoiner
import presentation.ViewState
import schedulers.RxSchedulers
import ui.ActionData

/**
 * Base of the view-model presenters: it holds their subscriptions (ended when the view model is
 * cleared), the screen state they publish with [updateState] and the one-off actions (navigation,
 * snackbars) they send with [sendAction]. The view observes [state] and [actions]. A screen that
 * renders a [ViewState] reads [states] (set with [setState]) and its one-off events ([emit], [events]);
 * [dispatchAction] takes the screen's actions.
 */
abstract class BasePresenter() : ViewModel() {

    val schedulers: RxSchedulers = RxSchedulers()

    val disposables = CompositeDisposable()

    private val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    private val actionSubject: PublishSubject<Any> = PublishSubject.create()

    /** The latest screen state first, then each new one. */
    val state: Observable<Any>
        get() = stateSubject.hide()

    /** The actions sent from now on. */
    val actions: Observable<Any>
        get() = actionSubject.hide()

    fun updateState(state: Any) {
        stateSubject.onNext(state)
    }

    private val eventSubject: PublishSubject<TextJoiner> = PublishSubject.create()

    /** The screen's view states, the latest one first. */
    val states: Observable<ViewState>
        get() = state.ofType(ViewState::class.java)

    /** The screen's one-off events. */
    val events: Observable<TextJoiner>
        get() = eventSubject.hide()

    /** The latest view state, null before the first one. */
    val currentState: ViewState?
        get() = stateSubject.value as? ViewState

    fun setState(state: ViewState) = updateState(state)

    fun emit(event: TextJoiner) {
        eventSubject.onNext(event)
    }

    /** Takes an action of the screen; overrides call super and handle their own actions. */
    open fun dispatchAction(actionData: ActionData) {
        actionSubject.onNext(actionData)
    }

    fun sendAction(action: Any) {
        actionSubject.onNext(action)
    }

    /** Keeps [disposable] until the view model is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun <T : Any> subscribe(single: Single<T>, onSuccess: Consumer<in T>, errorHandling: ErrorHandling) {
        disposables.add(single.subscribe(onSuccess) { errorHandling.handle(it) })
    }

    fun <T : Any> addDisposable(observable: Observable<T>, onNext: Consumer<in T>, errorHandling: ErrorHandling) {
        disposables.add(observable.subscribe(onNext) { errorHandling.handle(it) })
    }

    /** Runs [single] in the background and hands its result or error over on the main thread. */
    fun <T : Any> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            single.subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    fun subscribeCompletable(completable: Completable, onComplete: Action, onError: Consumer<in Throwable>) {
        disposables.add(completable.subscribe(onComplete, onError))
    }

    /** Runs [completable]; its error is only logged, at debug level when [silent]. */
    fun executeCompletable(completable: Completable, silent: Boolean) {
        val errorHandling = if (silent) ErrorHandling.SILENT else ErrorHandling.DEFAULT
        disposables.add(completable.subscribe({}, { errorHandling.handle(it) }))
    }

    private val startedWork = HashSet<String>()

    /**
     * Runs [block] the first time [key] is asked for in this presenter's life, so a view that is
     * created again (the presenter outlives it) does not subscribe its streams twice.
     */
    fun runOnce(key: String, block: () -> Unit) {
        if (startedWork.add(key)) block()
    }

    /** The presenter's schedulers (call form of [schedulers]). */
    fun schedulers(): RxSchedulers = schedulers

    /** Ends the subscriptions made so far, so binding again does not run them twice. */
    fun clearDisposables() {
        disposables.clear()
    }

    /** Sends a one-off action (navigation, snackbar) to the view. */
    fun emitAction(action: Any) {
        sendAction(action)
    }

    /** Subscribes [single] until the view model is cleared. */
    fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) {
        disposables.add(single.subscribe(onSuccess, onError))
    }

    /** Subscribes [observable] until the view model is cleared. */
    fun <T : Any> subscribeObservable(observable: Observable<T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>) {
        disposables.add(observable.subscribe(onNext, onError))
    }

    /**
     * [source] unchanged; with its first value, [screenOpen] receives what [screenOpenInput] makes
     * (the screen-open data for analytics).
     */
    fun <T : Any> observeWithState(source: Observable<T>, screenOpen: Consumer<Any>, screenOpenInput: () -> Any): LQ.n_2<T> {
        var opened = false
        return LQ.n_2.wrap(source.doOnNext {
            if (!opened) {
                opened = true
                screenOpen.accept(screenOpenInput())
            }
        })
    }

    private val screenOpenSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    /** The screen-open (analytics) data of the screen's latest content, for the screen's logger. */
    val screenOpenData: Observable<Any>
        get() = screenOpenSubject.hide()

    /**
     * [events] unchanged, keeping the screen-open data current: [mapLoading] makes it before the
     * first event (from the screen's arguments alone), [mapper] from each event.
     */
    fun <T : Any> bindState(events: Observable<T>, mapLoading: () -> Any, mapper: (T) -> Any): Observable<T> =
        events
            .doOnSubscribe { screenOpenSubject.onNext(mapLoading()) }
            .doOnNext { screenOpenSubject.onNext(mapper(it)) }

    /** Stops the subscriptions of an earlier observation, so that a new one replaces them. */
    fun resetPending() {
        disposables.clear()
    }

    /** The screen's content, loading or error state ([state]) for its view to render. */
    fun resultState(state: ViewState) = updateState(state)

    /** Called after each state the screen is given; nothing by default. */
    open fun onStateEmitted() {}

    /** Sends the navigation [action] (a screen to open, a dialog) to the view. */
    fun navigate(action: Any) = sendAction(action)

    /** Shows [viewModel], the screen's content, in the screen (its [state]). */
    fun render(viewModel: Any) = updateState(viewModel)

    /**
     * The form of the presenters that are built with their screen's interactor (the soccer
     * standings, app.stats.screen.SoccerCompetitionTablePresenter): the subclass keeps it.
     */
    constructor(@Suppress("UNUSED_PARAMETER") interactor: Any?) : this()

    /** Ends the subscriptions of an earlier screen-state observation, before a new one (as [resetPending]). */
    fun disposeScreenState() = resetPending()

    /**
     * [source] as [bindState] gives it: the screen-open data is [fallback]'s (from the screen's
     * arguments alone) on subscribe, then [mapper]'s of each value.
     */
    fun <T : Any> trackScreenOpen(source: Observable<T>, mapper: (T) -> Any, fallback: () -> Any): LQ.n_2<T> =
        LQ.n_2.wrap(bindState(source, fallback, mapper))

    /** Shows [viewData] (the screen's content or its error state) in the screen (its [state]). */
    fun updateViewState(viewData: Any) = updateState(viewData)

    /** Hides the screen's loading overlay. */
    fun hideLoading() = hideLoadingOverlay()

    /** Subscribes [observable] until the view model is cleared: [onNext] takes each value, [onError] its error. */
    fun <T : Any> observe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(observable.subscribe({ onNext(it) }, { onError(it) }))
    }

    /** Subscribes [single] until the view model is cleared: [onSuccess] takes its value, [onError] its error. */
    fun <T : Any> observeSingle(single: Single<T>, onSuccess: Consumer<in T>, onError: (Throwable) -> Unit) {
        disposables.add(single.subscribe(onSuccess) { onError(it) })
    }

    /** Runs [completable] until the view model is cleared; its error is only logged (at debug level when [silent]). */
    fun observeCompletable(completable: Completable, silent: Boolean) = executeCompletable(completable, silent)

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /** The presenter's schedulers, under the name the lineups presenters read ([RxSchedulers.computation]...). */
    val rxSchedulers: RxSchedulers
        get() = schedulers

    private val loadingOverlaySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Whether the screen shows its loading overlay ([showLoadingOverlay], [hideLoadingOverlay]). */
    val loadingOverlay: Observable<Boolean>
        get() = loadingOverlaySubject.hide()

    fun showLoadingOverlay() = loadingOverlaySubject.onNext(true)

    fun hideLoadingOverlay() = loadingOverlaySubject.onNext(false)

    /**
     * This stream with its loading callbacks: [onLoaded] runs with each item and with an error
     * (the loading is over), [onError] with the error.
     */
    fun <T : Any> Observable<T>.withLoadingState(onError: (Throwable) -> Unit, onLoaded: () -> Unit): Observable<T> =
        doOnNext { onLoaded() }
            .doOnError {
                onLoaded()
                onError(it)
            }

    /** Subscribes this stream until the view model is cleared. */
    fun <T : Any> Observable<T>.compositeSubscribeBy(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = DefaultHandlers.errorHandler,
    ) {
        disposables.add(subscribe({ onNext(it) }, { onError(it) }))
    }

    /** Subscribes this single until the view model is cleared. */
    fun <T : Any> Single<T>.compositeSubscribeBy(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = DefaultHandlers.errorHandler,
    ) {
        disposables.add(subscribe({ onSuccess(it) }, { onError(it) }))
    }

    /** Shows [state], the screen's content ([state] of this presenter). */
    fun onState(state: Any) = updateState(state)

    /** Logs [error] and shows it as the screen's state (the screen shows its error). */
    fun onError(error: Throwable) {
        timber.log.Timber.e(error)
        updateState(error)
    }

    /** Sends the navigation [action] (a screen to open) to the view. */
    fun navigateTo(action: Any) = sendAction(action)

    /**
     * Subscribes [observable] until the view model is cleared, in the background, with the loading
     * overlay shown ([hideLoading] hides it): [onNext] takes each value, [onError] its error.
     */
    fun <T : Any> subscribeWithProgressState(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        showLoadingOverlay()
        disposables.add(observable.subscribeOn(schedulers.io).subscribe({ onNext(it) }, { onError(it) }))
    }

    /** Ends the subscriptions made so far, before new ones replace them (as [resetPending]). */
    fun clearSubscriptions() = resetPending()

    /** Shows [state], the screen's content or its error state ([state] of this presenter). */
    fun noticedly(state: Any) = updateState(state)

    /** Sends the screen to open ([navigation]) to the view. */
    fun screenNavigateTo(navigation: Any) = sendAction(navigation)

    /**
     * [source] with its screen-open data (as [trackScreenOpen]): [fallbackData]'s (from the screen's
     * arguments alone) on subscribe, then [data]'s of each value.
     */
    fun <T : Any> withFallback(source: Observable<T>, data: (T) -> Any, fallbackData: () -> Any): LQ.n_2<T> =
        trackScreenOpen(source, data, fallbackData)
}
