package app.bonus.ui2

import app.feature.dispatch.MenuListState
import io.reactivex.rxjava3.core.Single
import presentation.ViewState

/**
 * The social pager presenters' base ([core.viewmodel.BasePresenter2]) under the hook's other name:
 * when the screen starts, [loadConversations] loads what it shows; its tabs ([renderMenuState]) and
 * its other states, such as its title ([renderTitleState]), are each kept as the state of their part
 * of the screen ([screens]).
 */
abstract class BasePresenter2 : core.viewmodel.BasePresenter2() {

    /** Loads the screen's tabs and states; called once the screen starts. */
    abstract fun loadConversations()

    override fun subscribeToFriends() = loadConversations()

    /** Subscribes to this single, its value to [onSuccess] on the main thread, until the presenter is cleared. */
    fun <T : Any> Single<T>.subscribeTo(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribeSingle(this, onSuccess, onError)

    fun renderMenuState(state: MenuListState) = updateViewState(state)

    fun renderTitleState(state: ViewState) = updateViewState(state)
}
