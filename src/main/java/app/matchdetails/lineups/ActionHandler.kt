package app.matchdetails.lineups

import ui.ActionData

/** What the soccer lineups screen asks of its view model: load (the survey check), bind the streams, take the screen's actions. */
interface ActionHandler {
    fun loadLineupsData()
    fun bindState()
    fun onAction(actionData: ActionData)
}
