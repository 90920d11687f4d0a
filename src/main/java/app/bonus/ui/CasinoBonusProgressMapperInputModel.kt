/*
 * Groups the progress mapper's input: a table id, the casino bonus, the active-bonuses state and
 * the bonus config.
 */
package app.bonus.ui

import app.bonus.models.CasinoBonus
import app.config.BonusConfig
import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

internal data class CasinoBonusProgressMapperInputModel(
    val tableId: String,
    val bonus: CasinoBonus,
    val state: ActiveBonusesState,
    val config: BonusConfig
)
