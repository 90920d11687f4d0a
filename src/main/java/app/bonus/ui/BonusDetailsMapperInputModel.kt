/*
 * Pairs a Bonus2 with its BonusConfig as one mapper input.
 */
package app.bonus.ui

import app.bonus.models.Bonus2
import app.config.BonusConfig

data class BonusDetailsMapperInputModel(val bonus: Bonus2, val config: BonusConfig)
