package inappbrowser.launchgame

import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * The game browser's view model as its screen sees it: the screen state (the app bar) and the
 * one-off actions (browser commands, navigation), the binding of its streams and the screen's
 * actions.
 */
internal interface LaunchGameContract {
    val state: Observable<Any>
    val actions: Observable<Any>

    fun bindStreams()

    /** Takes an action of the screen; implementations call it for the actions they don't handle. */
    fun onAction(actionData: LaunchGameActionData) {
        Timber.d("Game browser action %s", actionData)
    }
}
