package sport.competitions

import ui.ActionData

/**
 * The key under which settings.betslip.SettingsJalvedorResolver resolves this collaborator of its
 * screen from Koin; the resolver names only the type, and no screen of the build binds it yet.
 *
 * What a screen asks of the view model that takes its actions: start following its state
 * ([observeUiState]) and take a tap of the user ([handleAction]). Both do nothing by default.
 */
interface ActionHandler {

    /** Starts following the screen's state. */
    fun observeUiState() {}

    /** Takes the user's action [actionData]. */
    fun handleAction(actionData: ActionData) {}
}
