/*
 * Groups a free-bet bonus with its table id, active-bonuses state and bonus config for a progress
 * mapper.
 */
package app.bonus.ui

import app.bonus.models.FreeBetBonus
import app.config.BonusConfig
import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

data class FreeBetBonusProgressMapperInputModel(
    val tableId: String,
    val bonus: FreeBetBonus,
    val state: ActiveBonusesState,
    val config: BonusConfig
)
