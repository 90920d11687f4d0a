/*
 * Groups a table id, a bingo bonus, the active-bonuses state and the bonus config into one
 * immutable value with data-class equality.
 */
package app.bonus.ui

import app.bonus.models.BingoBonus
import app.config.BonusConfig
import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

data class BingoBonusProgressMapperInputModel(
    val tableId: String,
    val bonus: BingoBonus,
    val state: ActiveBonusesState,
    val config: BonusConfig,
)
