package rennoria

import viewmodel.BaseViewModel

/**
 * Base of a pager's view model whose screen state is one model of type [S] (the pages to show): the
 * subclass starts its streams in [collectStreams] (run when the screen starts the view model), hands
 * each new model to [handlePagesState] (the screen's state) and sends one-off actions with
 * [dispatchAction]; [currentPagesState] is the model shown now (null before the first).
 */
abstract class StatefulViewModel<S : Any> : BaseViewModel() {

    /** Starts the view model's streams; called once, when the screen starts the view model. */
    abstract fun collectStreams()

    override fun observeState() {
        collectStreams()
    }

    /** Shows [state]: it becomes the screen's state. */
    open fun handlePagesState(state: S) {
        updateUiState(state)
    }

    /** The model shown now; null before the first. */
    @Suppress("UNCHECKED_CAST")
    fun currentPagesState(): S? = screenState.value as? S

    /** Sends the screen a one-off [action]. */
    fun dispatchAction(action: Any) {
        navigate(action)
    }
}
