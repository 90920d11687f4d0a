package app.stats.screen

import ui.ActionData

/**
 * The soccer competition standings page ([DravaNiaTableFragment]) as its content drives its
 * presenter ([SoccerCompetitionTablePresenter]): the screen's data is loaded ([loadScreenData]: its
 * survey), its state observed ([observeScreenState]: the standings with the user's choices), and the
 * user's actions taken ([handleAction]; the presenter handles its own after this one).
 */
interface DravaNiaTableViewModel {
    fun loadScreenData()

    fun observeScreenState()

    /** Takes one action of the screen; the presenter overrides it and calls super first. */
    fun handleAction(actionData: ActionData) {}
}
