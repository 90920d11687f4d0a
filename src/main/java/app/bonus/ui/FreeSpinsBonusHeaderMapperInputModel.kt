/*
 * Pairs a free-spins bonus with the bonus config for header mapping.
 */
package app.bonus.ui

import app.bonus.models.FreeSpinsBonus
import app.config.BonusConfig

data class FreeSpinsBonusHeaderMapperInputModel(
    val bonus: FreeSpinsBonus,
    val config: BonusConfig,
)
