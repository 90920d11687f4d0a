package baseviewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * A screen view model ([viewmodel.BaseViewModel]) with a typed state [S] and typed actions [A]:
 * the screen hands its actions to [dispatch], which reaches [handleAction] and, unless a subclass
 * handles them there, [onAction]; the state goes out through [setState].
 */
abstract class BaseViewModel<S, A> : viewmodel.BaseViewModel() {

    /** Takes the screen's new [state]. */
    open fun setState(state: S) = updateUiState(state)

    /**
     * Collects the screen's states from [uiStateObservable] in viewModelScope, handing each to
     * [uiStateHandler]; a failure of the states ends the collection and goes to [onUiStateError].
     */
    fun <T> collectUiState(uiStateHandler: (T) -> Unit, uiStateObservable: Flow<T>): Job =
        collectFlow({ state: T -> uiStateHandler(state) }, uiStateObservable.catch { onUiStateError(it) })

    /** Hears a failure of the screen's states; by default it is logged. */
    open fun onUiStateError(error: Throwable) {
        Timber.e(error, "The states of %s failed.", javaClass.simpleName)
    }

    /** Hands an action of the screen to [handleAction]. */
    fun dispatch(action: A) = handleAction(action)

    /** Acts on an action of the screen; by default it goes on to [onAction]. */
    open fun handleAction(actionData: A) = onAction(actionData)

    /** Acts on an action of the screen; a screen without actions leaves it as it is. */
    open fun onAction(action: A) {}

    /** Runs [onStart], then opens each screen that [source] gives (a game launch's browser, say) through navigate. */
    fun subscribe(onStart: () -> Unit, source: asyncutils.NavigationSource): Job = launch {
        onStart()
        source.flow.catch { Timber.e(it) }.collect { navigate(it) }
    }
}
