package core.viewmodel

import viewmodel.BaseViewModel

/**
 * The base of the social pager view models (UserFriendsPagerViewModel): when the screen starts,
 * [subscribeToFriends] subscribes to what the screen shows; [updateViewState] keeps the state of one
 * part of the screen (its header...), next to the pager's state ([updateUiState]).
 */
abstract class BasePresenter2 : BaseViewModel() {

    /** Subscribes to the screen's data; called once the screen starts. */
    abstract fun subscribeToFriends()

    override fun observeState() = subscribeToFriends()

    /** Replaces the state of the part of the screen that [state]'s class stands for. */
    fun updateViewState(state: Any) = updateScreen(state)
}
