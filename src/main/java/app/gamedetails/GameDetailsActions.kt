package app.gamedetails

import ui.ActionData

/** An action of the game details screen. */
interface GameDetailsActionData : ActionData

/** The game details screen's buttons: close, play for real money, play the demo (and its confirmation). */
sealed class GameDetailsActions : GameDetailsActionData {
    object Close : GameDetailsActions()
    object PlayForReal : GameDetailsActions()
    object PlayDemo : GameDetailsActions()
    object PlayDemoConfirmed : GameDetailsActions()
}
