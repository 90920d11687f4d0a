/*
 * Pairs a bingo bonus with the bonus configuration as one mapper input.
 */
package app.bonus.ui

import app.bonus.models.BingoBonus
import app.config.BonusConfig

data class BingoBonusHeaderMapperInputModel(
    val bonus: BingoBonus,
    val config: BonusConfig,
)
