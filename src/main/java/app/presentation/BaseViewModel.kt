package app.presentation

/**
 * A screen view model ([viewmodel.BaseViewModel]) with typed actions [A]: the screen hands its
 * actions to [dispatch], which reaches [handleAction] and, unless a subclass handles them there,
 * [onAction].
 */
abstract class BaseViewModel<A> : viewmodel.BaseViewModel() {

    /** Hands an action of the screen to [handleAction]. */
    fun dispatch(action: A) = handleAction(action)

    /** Acts on an action of the screen; by default it goes on to [onAction]. */
    open fun handleAction(actionData: A) = onAction(actionData)

    /** Acts on an action of the screen; a screen without actions leaves it as it is. */
    open fun onAction(actionData: A) {}
}
