package app.bonus.ui

import app.bonus.models.FreeSpinsBonus
import app.config.BonusConfig

/** The input of a free spins bonus's progress text: the bonus and the country config. */
data class FreeSpinsBonusProgressInput(
    val bonus: FreeSpinsBonus,
    val config: BonusConfig,
)
