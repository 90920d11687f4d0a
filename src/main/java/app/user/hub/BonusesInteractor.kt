package app.user.hub

import bonushistory.HistoryBonusesRepository

/** The player's bonuses as the bonus pager refreshes them ([HubSessionLauncher]). */
class BonusesInteractor(private val repository: HistoryBonusesRepository) {

    /** Loads the player's bonuses again; without [force] only while none are loaded yet. */
    suspend fun refresh(force: Boolean) {
        if (force || repository.bonuses.value.isEmpty()) repository.loadBonuses()
    }
}
