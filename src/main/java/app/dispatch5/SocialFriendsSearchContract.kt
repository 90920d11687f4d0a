package app.dispatch5

import io.reactivex.rxjava3.core.Completable
import presentation.ViewState
import presenter.BasePresenter
import ui.ActionData

/**
 * What the friend search screen asks of its presenter (a [BasePresenter]): bind its streams once
 * the screen is shown, take the user's actions, and post the content state (results, or the
 * empty state while nothing is found or a search runs).
 */
interface SocialFriendsSearchContract {

    /** Subscribes the screen's streams. */
    fun bindStreams()

    /** An action of the screen's user; presenters call this first, then handle their own. */
    fun handleAction(actionData: ActionData) {
        (this as BasePresenter).dispatchAction(actionData)
    }

    /** Runs [completable] with the presenter's subscriptions; its error is only logged (at debug level when [silent]). */
    fun subscribeCompletable(completable: Completable, silent: Boolean) {
        (this as BasePresenter).executeCompletable(completable, silent)
    }

    /** Shows [state] as the screen's content. */
    fun postContentState(state: ViewState) {
        (this as BasePresenter).setState(state)
    }
}
