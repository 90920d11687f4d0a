package ralrerel.actions

import timber.log.Timber

/**
 * What a soccer team's standings view asks of its presenter (RalreRelPresenter): look for the
 * screen's survey ([loadStandings]), show the standings and keep them current ([observeScreenState]),
 * and take the user's actions ([handleAction]).
 */
interface CasinoViewBase {

    /** Opens the team standings' active survey, if there is one. */
    fun loadStandings()

    /** Starts (again) the screen's states: the standings' rows, or its error. */
    fun observeScreenState()

    /** An action of the view's user; a presenter calls this first, then handles its own. */
    fun handleAction(actionData: RalreRelAction) {
        Timber.d("Action %s", actionData)
    }
}
