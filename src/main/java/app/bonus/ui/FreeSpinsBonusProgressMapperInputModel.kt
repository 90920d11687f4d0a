/*
 * Groups a free-spins bonus with its table id, active-bonuses state and bonus config for a
 * progress mapper.
 */
package app.bonus.ui

import app.bonus.models.FreeSpinsBonus
import app.config.BonusConfig
import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

data class FreeSpinsBonusProgressMapperInputModel(
    val tableId: String,
    val bonus: FreeSpinsBonus,
    val state: ActiveBonusesState,
    val config: BonusConfig,
)
