package app.bonus.hub

import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

/** The input of the active bonuses hub's info row: the screen's [state] (whether the info is open). */
data class AccountUnlockInput(
    val state: ActiveBonusesState,
)
