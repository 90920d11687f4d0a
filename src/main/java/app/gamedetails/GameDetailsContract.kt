package app.gamedetails

import ui.ActionData

/** What the game details screen asks of its presenter. */
interface GameDetailsContract {
    /** Loads the game's details and follows the player's session. */
    fun start()

    /** Takes an action of the screen; nothing by default. */
    fun onActionData(actionData: ActionData) {}
}
