package app.core.presenter

import io.reactivex.rxjava3.core.Observable

/**
 * The base of the presenters that are built with their screen's interactor and publish their
 * screen's parts one by one (the player rankings, app.rankings.PlayerRankingsPresenter): the
 * view model base presenter.BasePresenter, keeping its interactor. Each part (its app bar, its
 * filters, its list's loading, error or content) goes to the screen's [state] ([updateUiState],
 * [setListState]); [refresh] asks the interactor for its data again.
 */
abstract class BasePresenter<I : Any>(private val screenInteractor: I) : presenter.BasePresenter() {

    /** Subscribes the screen's streams; the view calls it once, when it is first shown. */
    abstract fun startObserving()

    /** Shows [state] (a part of the screen: its app bar, its filters) in the screen. */
    fun updateUiState(state: Any) = updateState(state)

    /** Shows [state] (the list's loading, error or content) in the screen. */
    fun setListState(state: Any) = updateState(state)

    /** Loads the screen's data again: its interactor's [Refreshable.refresh]. */
    open fun refresh() {
        (screenInteractor as? Refreshable)?.refresh()
    }

    /** An interactor whose data can be loaded again. */
    interface Refreshable {
        fun refresh()
    }

    /** The screen's states, from the latest one. */
    fun uiStates(): Observable<Any> = state
}
