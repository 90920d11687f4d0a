package baseviewmodel

/**
 * A screen view model ([viewmodel.BaseViewModel]) with a typed state [S] and typed actions [A]:
 * the screen hands its actions to [dispatch], which reaches [handleAction] and, unless a subclass
 * handles them there, [onAction]; the state goes out through [setState].
 */
abstract class BaseViewModel<S, A> : viewmodel.BaseViewModel() {

    /** Takes the screen's new [state]. */
    open fun setState(state: S) = updateUiState(state)

    /** Hands an action of the screen to [handleAction]. */
    fun dispatch(action: A) = handleAction(action)

    /** Acts on an action of the screen; by default it goes on to [onAction]. */
    open fun handleAction(actionData: A) = onAction(actionData)

    /** Acts on an action of the screen; a screen without actions leaves it as it is. */
    open fun onAction(action: A) {}
}
