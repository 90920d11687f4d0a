/*
 * Pairs a FreeBetBonus with its BonusConfig as one header mapper input.
 */
package app.bonus.ui

import app.bonus.models.FreeBetBonus
import app.config.BonusConfig

data class FreeBetBonusHeaderMapperInputModel(val bonus: FreeBetBonus, val config: BonusConfig)
