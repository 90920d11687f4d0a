package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import schedulers.RxSchedulers

/**
 * Base of the screen view models.
 *
 * The screen starts its view model with [start]; the view model begins its work in the hook that
 * it names (each hook hands on to the next one, so the one a subclass overrides runs): [onStart],
 * [onCreated], [observeData], [bindUiState], [bindState], [observeScreenState], [observeState].
 *
 * The work runs in [viewModelScope] ([launch], [launchCoroutine], [launchAction]) or as Rx
 * subscriptions kept in [disposables]; both end in [onCleared]. Flows are collected with [observe]
 * / [collectFlow], whose handler gets each value. The screen's state goes through [updateUiState]
 * to [screenState]; one-off actions (navigation, dialogs) through [navigate] to [actions].
 */
abstract class BaseViewModel : ViewModel() {

    /** The Rx subscriptions of this view model; disposed in [onCleared]. */
    val disposables: CompositeDisposable = CompositeDisposable()

    private val mutableScreenState = MutableStateFlow<Any?>(null)

    /** The last state given to [updateUiState]; null before the first. */
    val screenState: StateFlow<Any?> = mutableScreenState.asStateFlow()

    private val mutableActions = MutableSharedFlow<Any>(extraBufferCapacity = ACTION_BUFFER)

    /** The one-off actions for the screen (navigation, dialogs, messages), in order. */
    val actions: SharedFlow<Any> = mutableActions.asSharedFlow()

    // The start hooks: the screen calls start(); each hook hands on to the next.

    open fun start() = onStart()

    open fun onStart() = onCreated()

    open fun onCreated() = observeData()

    open fun observeData() = bindUiState()

    open fun bindUiState() = bindState()

    open fun bindState() = observeScreenState()

    open fun observeScreenState() = observeState()

    /** The last start hook: a view model that has nothing to start leaves it as it is. */
    open fun observeState() {}

    /** Takes the screen's new [state]. */
    open fun updateUiState(state: Any?) {
        mutableScreenState.value = state
    }

    /** Sends the screen a one-off [action]: a NavigateAction, a dialog to show, a message. */
    fun navigate(action: Any) {
        mutableActions.tryEmit(action)
    }

    /** Same as [navigate]. */
    fun navigateTo(action: Any) = navigate(action)

    /** Same as [navigate]. */
    fun sendAction(action: Any) = navigate(action)

    /** Runs [block] in [viewModelScope]. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Runs [block] in [viewModelScope]. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /**
     * Runs a block in [viewModelScope]: a `suspend CoroutineScope.() -> Unit` or a
     * `suspend () -> Unit` (the coroutine classes of the screens are either), or a plain `() -> Unit`.
     */
    fun launch(block: Any): Job = viewModelScope.launch { runSuspendBlock(block, this) }

    /** Same as [launch]. */
    fun launchAction(block: Any): Job = launch(block)

    /** Runs the suspending [block] in [viewModelScope] (a screen's action that calls suspend functions). */
    fun launchAction(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    /** Collects [flow] in [viewModelScope], handing each value to [handler]. */
    fun <T> launch(handler: suspend (T) -> Unit, flow: Flow<T>): Job = observe(handler, flow)

    /** Collects [flow] in [viewModelScope], handing each value to [handler]. */
    fun <T> observe(handler: suspend (T) -> Unit, flow: Flow<T>): Job =
        viewModelScope.launch { flow.collect { handler(it) } }

    /**
     * Collects [flow] in [viewModelScope], handing each value to [handler]: a function of the value,
     * suspend or not.
     */
    fun observe(handler: Any, flow: Flow<*>): Job =
        viewModelScope.launch { flow.collect { runHandler(handler, it) } }

    /** Same as [observe]. */
    fun <T> collectFlow(handler: suspend (T) -> Unit, flow: Flow<T>): Job = observe(handler, flow)

    /** Same as [observe]. */
    fun collectFlow(handler: Any, flow: Flow<*>): Job = observe(handler, flow)

    /** Collects [flow] in [viewModelScope], handing each value to [handler]; same as [observe]. */
    fun subscribe(handler: Any, flow: Flow<*>): Job = observe(handler, flow)

    /**
     * [flow] as the source of the screen's state: a failing source is logged and ends the flow
     * rather than the view model's scope.
     */
    fun <T> bindFlow(flow: Flow<T>): Flow<T> = flow.catch { timber.log.Timber.e(it) }

    /** Sends the screen a one-off [event] (an events.NavigationEvent, a message); same as [navigate]. */
    fun emitEvent(event: Any) = navigate(event)

    /** This flow as a state flow of [viewModelScope], shared at once; null until its first value. */
    fun <T> Flow<T>.toStateFlow(): StateFlow<T?> = stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The Rx side (the games list's form): subscriptions kept in [disposables], the screen's states
    // posted with [postState] (to [screenState]) and its parts with [updateScreen] (to [screens]).

    private val rxSchedulers = RxSchedulers()

    /** The schedulers that the view model's streams run and deliver on. */
    fun schedulers(): RxSchedulers = rxSchedulers

    private val mutableScreens = MutableStateFlow<Map<Class<*>, Any>>(emptyMap())

    /** The latest state of each part of the screen (app bar, list...), by the part state's class. */
    val screens: StateFlow<Map<Class<*>, Any>> = mutableScreens.asStateFlow()

    /** Posts the screen's state (loading, error, content) to [screenState]. */
    fun postState(state: Any) = updateUiState(state)

    /** Replaces the state of one part of the screen (the part is the state's class). */
    fun updateScreen(state: Any) {
        mutableScreens.update { it + (state.javaClass to state) }
    }

    /** The screen's toolbar state: a part of the screen, as [updateScreen]. */
    fun updateToolbarState(state: Any) = updateScreen(state)

    private val started = BehaviorSubject.createDefault(false)

    /** The screen is started (visible) or stopped; the streams of [applyLifecycle] follow it. */
    fun setStarted(isStarted: Boolean) {
        started.onNext(isStarted)
    }

    /** [observable] while the screen is started; it is unsubscribed while the screen is stopped. */
    fun <T : Any> applyLifecycle(observable: Observable<T>): Observable<T> =
        started.distinctUntilChanged().switchMap { if (it) observable else Observable.never() }

    /** Hook of a screen that is started: the view model subscribes to what it shows. */
    open fun onStarted() {}

    private var hasStarted = false

    /**
     * The screen is started: the first time [onStarted] runs (the view model outlives the screen's
     * views, so its subscriptions are made once); the streams of [applyLifecycle] resume.
     */
    fun onScreenStarted() {
        if (!hasStarted) {
            hasStarted = true
            onStarted()
        }
        setStarted(true)
    }

    /** The screen is stopped: the streams of [applyLifecycle] pause. */
    fun onScreenStopped() = setStarted(false)

    /** An action of the screen's user; the view models handle their own after this one. */
    open fun onAction(actionData: ui.ActionData) {
        timber.log.Timber.d("Action %s", actionData)
        // A screen to open (the explore feed's view model hands its own on through here) goes to the screen.
        if (actionData is viewaction.NavigateAction) navigate(actionData)
    }

    /** Subscribes to [observable] delivering on the main thread, until the view model is cleared. */
    fun <T : Any> subscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(observable.observeOn(rxSchedulers.main).subscribe({ onNext(it) }, { onError(it) }))
    }

    /** Subscribes to [single] delivering on the main thread, until the view model is cleared. */
    fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(single.observeOn(rxSchedulers.main).subscribe({ onSuccess(it) }, { onError(it) }))
    }

    /** Subscribes to [maybe] delivering on the main thread; an error is logged. */
    fun <T : Any> subscribeMaybe(maybe: Maybe<T>, onSuccess: (T) -> Unit) {
        disposables.add(maybe.observeOn(rxSchedulers.main).subscribe({ onSuccess(it) }, { timber.log.Timber.e(it) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSuspendBlock(block: Any, scope: CoroutineScope) {
        when (block) {
            is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Unit).invoke(scope)
            is Function1<*, *> -> (block as suspend () -> Unit).invoke()
            is Function0<*> -> (block as () -> Unit).invoke()
            else -> throw IllegalArgumentException("Not a block: $block")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runHandler(handler: Any, value: Any?) {
        when (handler) {
            // A suspend function of the value is a Function2 (the value, the continuation).
            is Function2<*, *, *> -> (handler as suspend (Any?) -> Unit).invoke(value)
            is Function1<*, *> -> (handler as (Any?) -> Unit).invoke(value)
            else -> throw IllegalArgumentException("Not a handler: $handler")
        }
    }

    private companion object {
        const val ACTION_BUFFER = 64
    }
}
