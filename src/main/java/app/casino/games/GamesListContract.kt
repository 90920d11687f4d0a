package app.casino.games

import ui.ActionData

/** What the games lobby screen calls on its view model. */
interface GamesListContract {

    /** The screen is started: the view model subscribes to what the lobby shows. */
    fun onStarted()

    /** An action of the lobby's user. */
    fun onAction(actionData: ActionData)
}
