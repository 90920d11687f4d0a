package app.social.explorefeed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import ui.ActionData

/**
 * What the explore feed's view model offers beside its base class (viewmodel.BaseViewModel, which
 * provides the abstract members): handing the screen its state, running use cases, handling actions.
 */
interface ChatMessageActions {
    val screenState: StateFlow<Any?>

    fun updateUiState(state: Any?)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job

    fun onAction(actionData: ActionData)

    fun navigate(action: Any)

    /** Hands the screen its new [state]. */
    fun returnTo(state: Any?) = updateUiState(state)

    /** Shows the refresh indicator while [isLoading] (on the list state the screen has). */
    fun setLoadingMore(isLoading: Boolean) {
        val state = screenState.value as? SetPlaybackAction ?: return
        updateUiState(state.copy(isRefreshing = isLoading))
    }

    /**
     * Runs [block] in the view model's scope; a failure is logged. Once it is done the screen is told
     * ([ActionFinished]), so that a refresh indicator of an unchanged state goes off.
     */
    fun perform(block: suspend () -> Unit) {
        launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Explore feed action failed")
            }
            navigate(ActionFinished)
        }
    }

    /** An action of the screen: the base class's handling. */
    fun handleAction(actionData: ActionData) = onAction(actionData)
}
