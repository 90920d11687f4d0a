/*
 * Carries a CasinoBonus and its BonusConfig together as header mapper input.
 */
package app.bonus.ui

import app.bonus.models.CasinoBonus
import app.config.BonusConfig

internal data class CasinoBonusHeaderMapperInputModel(
    val bonus: CasinoBonus,
    val config: BonusConfig
)
